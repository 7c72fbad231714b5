package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateLifecyclePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLifecyclePolicyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLifecyclePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLifecyclePolicyResponse {
        // Non-success statuses never reach the builder, because the error function always throws.
        if (!call.response.status.isSuccess()) throwUpdateLifecyclePolicyError(context, call, payload)

        val builder = UpdateLifecyclePolicyResponse.Builder()

        // A null payload leaves every response member unset; correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeUpdateLifecyclePolicyOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
