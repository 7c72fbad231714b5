package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteIndexRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIndexOperationSerializer : HttpSerializer.NonStreaming<DeleteIndexRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIndexRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        // Fixed POST to "/", with every input field in the JSON body.
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializedPayload = serializeDeleteIndexOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)
        // setMissing never overwrites a Content-Type already present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}
