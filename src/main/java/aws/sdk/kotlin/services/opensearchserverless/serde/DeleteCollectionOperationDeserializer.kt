package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteCollectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCollectionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCollectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCollectionResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteCollectionError(context, call, payload)
        }
        val builder = DeleteCollectionResponse.Builder()
        if (payload != null) {
            deserializeDeleteCollectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
