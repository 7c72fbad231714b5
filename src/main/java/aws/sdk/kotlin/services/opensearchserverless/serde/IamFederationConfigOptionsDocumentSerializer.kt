/*
 * Writes an IamFederationConfigOptions value as a JSON object through a Serializer supplied by the
 * caller. Two string field descriptors carry the wire names, they are grouped into one object
 * descriptor, and serializeStruct writes only the attributes that are set.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.IamFederationConfigOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeIamFederationConfigOptionsDocument(serializer: Serializer, input: IamFederationConfigOptions) {
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))

    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attribute is left out of the object instead of being written as JSON null, so
        // with both attributes null only an empty struct is written.
        input.groupAttribute?.let { field(GROUPATTRIBUTE_DESCRIPTOR, it) }
        input.userAttribute?.let { field(USERATTRIBUTE_DESCRIPTOR, it) }
    }
}
