/*
 * Turns the HTTP response of a CreateCollection call into either a CreateCollectionResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwCreateCollectionError, which always throws. On success,
 * deserializeCreateCollectionOperationBody fills a builder from the JSON body, and the builder is
 * then corrected and built. Error bodies are matched by their error code to a per-exception
 * deserializer, and every thrown error carries metadata from the response.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateCollectionResponse
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

public class CreateCollectionOperationDeserializer : HttpDeserializer.NonStreaming<CreateCollectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCollectionResponse {
        // throwCreateCollectionError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateCollectionError(context, call, payload)
        }
        val builder = CreateCollectionResponse.Builder()
        // A null payload leaves the builder unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeCreateCollectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the already-read payload bytes, so each error
    // deserializer and the metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The code is matched exactly; any unlisted code falls back to a generic exception carrying
    // only the parsed message.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OcuLimitExceededException" -> OcuLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OpenSearchServerlessException(errorDetails.message)
    }

    // Metadata is attached to both modeled and fallback errors before throwing.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateCollectionOperationBody(builder: CreateCollectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATECOLLECTIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("createCollectionDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATECOLLECTIONDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop;
            // unknown fields are skipped rather than failing the parse.
            when (findNextFieldIndex()) {
                CREATECOLLECTIONDETAIL_DESCRIPTOR.index -> builder.createCollectionDetail = deserializeCreateCollectionDetailDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
