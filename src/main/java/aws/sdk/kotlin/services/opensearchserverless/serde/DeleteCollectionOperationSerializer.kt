package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCollectionOperationSerializer : HttpSerializer.NonStreaming<DeleteCollectionRequest> {
    /**
     * Every request is a POST to "/"; all request data travels in the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: DeleteCollectionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializedPayload = serializeDeleteCollectionOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)
        // setMissing leaves any Content-Type set earlier untouched. No header is added for an
        // empty body.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}
