/*
 * Builds the HTTP request for a CreateCollection call: a POST to the root path whose body is the
 * JSON produced by serializeCreateCollectionOperationBody from the request model.
 */
package aws.sdk.kotlin.services.opensearchserverless.transform

import aws.sdk.kotlin.services.opensearchserverless.model.CreateCollectionRequest
import aws.sdk.kotlin.services.opensearchserverless.serde.serializeCreateCollectionOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCollectionOperationSerializer : HttpSerializer.NonStreaming<CreateCollectionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCollectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation is routed by the root path here, so nothing from the input goes into the
        // URL.
        builder.url.path.encoded = "/"

        val payload = serializeCreateCollectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already present, and the header is skipped entirely
        // for an Empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        return builder
    }
}
