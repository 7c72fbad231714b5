@file:JvmName("GetSecurityConfigOperationSerializerKt")

package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object. For example, an id of "abc" gives {"id":"abc"}.
 */
internal fun serializeGetSecurityConfigOperationBody(context: ExecutionContext, input: GetSecurityConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. JsonSerialName sets the exact key written, so
    // renaming it changes the wire format.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ID_DESCRIPTOR, input.id)
    }
    return serializer.toByteArray()
}
