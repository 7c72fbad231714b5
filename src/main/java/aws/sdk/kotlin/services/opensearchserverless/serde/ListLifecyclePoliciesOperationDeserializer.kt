package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListLifecyclePoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLifecyclePoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListLifecyclePoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLifecyclePoliciesResponse {
        // Non-2xx statuses never reach body parsing; the error helper always throws.
        if (!call.response.status.isSuccess()) { throwListLifecyclePoliciesError(context, call, payload) }
        val builder = ListLifecyclePoliciesResponse.Builder()
        // A null payload yields a response with every member unset rather than failing.
        if (payload != null) {
            deserializeListLifecyclePoliciesOperationBody(builder, payload)
        }
        // correctErrors runs before build so build does not fail when the payload lacks required
        // members.
        builder.correctErrors()
        return builder.build()
    }
}
