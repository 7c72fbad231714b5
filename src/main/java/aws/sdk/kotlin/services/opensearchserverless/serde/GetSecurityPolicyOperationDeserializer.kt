package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns the GetSecurityPolicy HTTP response into a response object, or throws.
 */
public class GetSecurityPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetSecurityPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSecurityPolicyResponse {
        // The error helper returns Nothing, so the code below runs only for a success status.
        if (!call.response.status.isSuccess()) {
            throwGetSecurityPolicyError(context, call, payload)
        }
        val builder = GetSecurityPolicyResponse.Builder()
        // A null payload leaves every field unset, but the builder is still corrected and built.
        if (payload != null) {
            deserializeGetSecurityPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
