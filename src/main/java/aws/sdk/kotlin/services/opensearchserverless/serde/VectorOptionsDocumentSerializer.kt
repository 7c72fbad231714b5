/*
 * Writes a VectorOptions as a JSON object under the serial name "ServerlessVectorAcceleration",
 * the same name deserializeVectorOptionsDocument reads, so output from one can be read by the
 * other.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.VectorOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVectorOptionsDocument(serializer: Serializer, input: VectorOptions) {
    val SERVERLESSVECTORACCELERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerlessVectorAcceleration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERLESSVECTORACCELERATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written without any condition, using the status's value property, so the
        // key appears on every call.
        field(SERVERLESSVECTORACCELERATION_DESCRIPTOR, input.serverlessVectorAcceleration.value)
    }
}
