/*
 * Pulls the message string out of a JSON error body for the simple exception deserializers. The
 * shown callers use it only when a payload exists.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads only "message" from a JSON error body; shared by the exceptions that carry nothing else.
internal fun deserializeErrorMessage(payload: ByteArray): String? {
    val payloadDeserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // This stays null when the body has no message key. A repeated key leaves its last value.
    var message: String? = null
    payloadDeserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Any other key, nested objects included, is passed over by skipValue.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
