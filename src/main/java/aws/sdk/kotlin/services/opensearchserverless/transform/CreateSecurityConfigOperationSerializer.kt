package aws.sdk.kotlin.services.opensearchserverless.transform

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSecurityConfigOperationSerializer : HttpSerialize<CreateSecurityConfigRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateSecurityConfigRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request is a POST to "/"; only the JSON body varies.
            path = "/"
        }

        // serialize the body
        val payload = serializeCreateSecurityConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type header already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
