/*
 * Writes a SamlConfigOptions value as a JSON-style object through the given Serializer. Field
 * descriptors pair each property with its wire name and kind, are gathered into one object
 * descriptor, and are then written inside a single struct.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.SamlConfigOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSamlConfigOptionsDocument(serializer: Serializer, input: SamlConfigOptions) {
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadata"))
    val OPENSEARCHSERVERLESSENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openSearchServerlessEntityId"))
    val SESSIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sessionTimeout"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))
    // The descriptor lists every field the struct may hold. Fields are written in the order of the
    // calls in the block below, not the order listed here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(OPENSEARCHSERVERLESSENTITYID_DESCRIPTOR)
        field(SESSIONTIMEOUT_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Metadata is written without a null check, so it appears in every serialized object.
        field(METADATA_DESCRIPTOR, input.metadata)
        // The four optional properties are written only when non-null. An unset value is left out
        // of the object rather than written as null.
        input.userAttribute?.let { field(USERATTRIBUTE_DESCRIPTOR, it) }
        input.groupAttribute?.let { field(GROUPATTRIBUTE_DESCRIPTOR, it) }
        input.openSearchServerlessEntityId?.let { field(OPENSEARCHSERVERLESSENTITYID_DESCRIPTOR, it) }
        input.sessionTimeout?.let { field(SESSIONTIMEOUT_DESCRIPTOR, it) }
    }
}
