package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSecurityPolicyOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecurityPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecurityPolicyResponse {
        val response = call.response
        // The throw function returns Nothing, so a non-success status never reaches body parsing.
        if (!response.status.isSuccess()) throwCreateSecurityPolicyError(context, call, payload)
        val builder = CreateSecurityPolicyResponse.Builder()
        // A null payload leaves every response field unset on the builder.
        if (payload != null) deserializeCreateSecurityPolicyOperationBody(builder, payload)

        // correctErrors runs on the builder before build.
        return builder.apply {
            correctErrors()
        }.build()
    }
}
