/*
 * Converts an error response body into a ServiceQuotaExceededException that holds only the
 * message. throwCreateSecurityConfigError selects it for the matching error code.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        // A null payload skips parsing and leaves the message unset. Headers and status are not
        // read here.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
