/*
 * Writes the optional user and group attributes of an UpdateIamIdentityCenterConfigOptions value
 * as a JSON object, emitting only the attributes that are set.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIamIdentityCenterConfigOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeUpdateIamIdentityCenterConfigOptionsDocument(input: UpdateIamIdentityCenterConfigOptions) {
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))

    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))

    // The descriptor lists groupAttribute first, but members are written in the order of the field
    // calls below; JSON object members carry no order, so a reader sees the same object either
    // way.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // A null attribute writes nothing, so an input with neither attribute set produces an
        // object with no members; a set attribute is written as its value string.
        input.userAttribute?.let { field(USERATTRIBUTE_DESCRIPTOR, it.value) }
        input.groupAttribute?.let { field(GROUPATTRIBUTE_DESCRIPTOR, it.value) }
    }
}
