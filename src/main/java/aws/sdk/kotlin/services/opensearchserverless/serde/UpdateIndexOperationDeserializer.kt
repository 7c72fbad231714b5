package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIndexResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateIndexOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateIndexResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateIndexError(context, call, payload)
        }
        // The success payload is not read.
        val builder = UpdateIndexResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
