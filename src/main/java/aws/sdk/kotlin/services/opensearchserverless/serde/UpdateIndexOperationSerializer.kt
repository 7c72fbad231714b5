package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIndexRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the request for UpdateIndex: a POST to the root path with a JSON body.
 */
internal class UpdateIndexOperationSerializer : HttpSerializer.NonStreaming<UpdateIndexRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateIndexOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when a body exists, and setMissing keeps any value already set
        // earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
