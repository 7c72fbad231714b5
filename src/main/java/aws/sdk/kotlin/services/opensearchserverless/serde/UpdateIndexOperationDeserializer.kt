/*
 * Turns the HTTP response of the UpdateIndex operation into either an empty UpdateIndexResponse or
 * a thrown service exception. The status is checked first, and any non-success status goes to
 * throwUpdateIndexError. That function parses the error body, picks an exception class by error
 * code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIndexResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateIndexOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateIndexResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateIndexError(context, call, payload)
        }
        // The success payload is not read.
        val builder = UpdateIndexResponse.Builder()
        // correctErrors fills any required member left unset with a placeholder, so build() does
        // not reject a response for which nothing was read.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateIndexError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response whose body is the payload bytes, and it is this call that
    // the exception deserializers below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not parseable JSON, such as an HTML gateway page, becomes a plain
    // OpenSearchServerlessException that keeps the parse error as its cause; its metadata comes
    // from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only these three codes map to modeled exceptions. Any other code falls through to the
    // generic exception, including codes that other operations model, such as ConflictException.
    when (errorDetails.code) {
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
    // The fallback keeps the service message and attaches the error code in its metadata. For
    // example, a ThrottlingException body with message "slow down" yields the base class with that
    // message.
    val e = OpenSearchServerlessException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
