/*
 * Writes identity-center configuration options as a nested JSON object inside whatever serializer
 * calls it. instanceArn is always written. userAttribute and groupAttribute are optional and are
 * written as their enum value strings only when set.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateIamIdentityCenterConfigOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeCreateIamIdentityCenterConfigOptionsDocument(input: CreateIamIdentityCenterConfigOptions) {
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))

    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))

    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    // Fields are written in the order instanceArn, userAttribute, groupAttribute, which differs
    // from the order they are registered above. A null attribute leaves its key out of the object.
    serializeStruct(OBJ_DESCRIPTOR) {
        field(INSTANCEARN_DESCRIPTOR, input.instanceArn)
        input.userAttribute?.let { field(USERATTRIBUTE_DESCRIPTOR, it.value) }
        input.groupAttribute?.let { field(GROUPATTRIBUTE_DESCRIPTOR, it.value) }
    }
}
