package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSecurityConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecurityConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecurityConfigResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateSecurityConfigError(context, call, payload)
        }
        val builder = CreateSecurityConfigResponse.Builder()
        if (payload != null) {
            deserializeCreateSecurityConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
