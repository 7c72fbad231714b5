/*
 * Builds an OcuLimitExceededException from an error response by copying just the message out of
 * the JSON body through deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.OcuLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class OcuLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<OcuLimitExceededException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): OcuLimitExceededException {
        val builder = OcuLimitExceededException.Builder()
        // No payload means no message, but the exception is still built. The context and call are
        // not consulted.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
