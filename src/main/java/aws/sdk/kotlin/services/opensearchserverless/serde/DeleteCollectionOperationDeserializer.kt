/*
 * Turns the HTTP result of deleting a collection into either a DeleteCollectionResponse or a
 * thrown exception. Success bodies are parsed for the single deleteCollectionDetail key. Other
 * statuses go to throwDeleteCollectionError, which decodes the error code and picks a modeled
 * exception deserializer for four known codes. Any other code gets a generic
 * OpenSearchServerlessException, and error metadata is attached either way.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteCollectionResponse
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DeleteCollectionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCollectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCollectionResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteCollectionError(context, call, payload)
        }
        val builder = DeleteCollectionResponse.Builder()
        // A null payload still yields a response, with deleteCollectionDetail left unassigned.
        if (payload != null) {
            deserializeDeleteCollectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Error details are read from the original response headers together with the raw payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // An unparseable error body becomes a generic exception that chains the parse failure,
        // with null error details in its metadata.
        val ex = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // This picks a deserializer rather than an exception, so the throw and metadata steps below
    // are shared. A "ServiceQuotaExceededException" code is not listed here and falls through to
    // the generic exception.
    val errorDeserializer = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    if (errorDeserializer != null) {
        val modeledEx = errorDeserializer.deserialize(context, wrappedCall, payload)
        modeledEx.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw modeledEx
    }

    // Unknown codes keep the message the service supplied but have no modeled type.
    val ex = OpenSearchServerlessException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteCollectionOperationBody(builder: DeleteCollectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELETECOLLECTIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deleteCollectionDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETECOLLECTIONDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested detail is parsed by deserializeDeleteCollectionDetailDocument on the
                // same deserializer.
                DELETECOLLECTIONDETAIL_DESCRIPTOR.index -> builder.deleteCollectionDetail = deserializeDeleteCollectionDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
