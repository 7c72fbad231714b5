package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the POST request for GetSecurityPolicy. The name and type travel only in the JSON body.
 */
public class GetSecurityPolicyOperationSerializer : HttpSerializer.NonStreaming<GetSecurityPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetSecurityPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root for every input.
        builder.url.path.encoded = "/"
        val payload = serializeGetSecurityPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.0 Content-Type is added only when a body exists, and a value already set is
        // never replaced.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
