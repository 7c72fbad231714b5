package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST to the root path; the operation is chosen by the request body and headers, not by
 * the URL path.
 */
internal class ListCollectionsOperationSerializer : HttpSerializer.NonStreaming<ListCollectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCollectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val content: ByteArray = serializeListCollectionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only fills in the JSON
            // 1.0 type when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
