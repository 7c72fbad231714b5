/*
 * Decodes an error body into a ResourceNotFoundException whose only populated property is the
 * message. throwDeleteCollectionError uses it for the "ResourceNotFoundException" code.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // When the body is null, the parse step is skipped and the exception is built without a
        // message.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
