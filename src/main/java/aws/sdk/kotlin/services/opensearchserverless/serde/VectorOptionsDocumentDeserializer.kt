/*
 * Reads one VectorOptions JSON object from a Deserializer that the caller supplies. Only
 * "ServerlessVectorAcceleration" is mapped; its string is passed through
 * ServerlessVectorAccelerationStatus.fromValue. Other keys are skipped. The builder goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ServerlessVectorAccelerationStatus
import aws.sdk.kotlin.services.opensearchserverless.model.VectorOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVectorOptionsDocument(deserializer: Deserializer): VectorOptions {
    val builder = VectorOptions.Builder()
    val SERVERLESSVECTORACCELERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerlessVectorAcceleration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERLESSVECTORACCELERATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by the index a descriptor gets when registered in OBJ_DESCRIPTOR. A
            // descriptor that is declared but not added with field() would never match.
            when (findNextFieldIndex()) {
                SERVERLESSVECTORACCELERATION_DESCRIPTOR.index -> builder.serverlessVectorAcceleration = ServerlessVectorAccelerationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
