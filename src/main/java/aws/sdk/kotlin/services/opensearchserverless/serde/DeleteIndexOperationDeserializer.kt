package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteIndexResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIndexOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIndexResponse {
        // Any non-success status ends here, because throwDeleteIndexError always throws.
        if (!call.response.status.isSuccess()) {
            throwDeleteIndexError(context, call, payload)
        }

        // The success payload is never read; the response is built without body fields.
        val builder = DeleteIndexResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
