/*
 * Turns an HTTP response for the delete-index operation into a DeleteIndexResponse, or throws. A
 * successful status yields an empty response built after correctErrors. Any other status goes to
 * throwDeleteIndexError, which parses the error code and message and picks a modeled exception
 * deserializer by that code. It attaches AWS error metadata to the exception before throwing.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteIndexResponse
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIndexOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIndexResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteIndexError(context, call, payload)
        }

        val builder = DeleteIndexResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDeleteIndexError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload that was already read, so the modeled
    // deserializers and the metadata can see the body bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val ex = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    val errorDeserializer = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    if (errorDeserializer != null) {
        val modeledEx = errorDeserializer.deserialize(context, wrappedCall, payload)
        modeledEx.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw modeledEx
    }

    // Any code other than the three listed falls back to a generic exception that carries the
    // parsed message.
    val ex = OpenSearchServerlessException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
