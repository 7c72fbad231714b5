/*
 * Turns the HTTP response of a ListCollections call into a ListCollectionsResponse, or into a
 * thrown exception. The deserializer class sends any non-success status to
 * throwListCollectionsError. Otherwise it fills a builder through
 * deserializeListCollectionsOperationBody, which reads the collection summaries and the next-page
 * token from the JSON object and ignores other keys.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionsResponse
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListCollectionsOperationDeserializer : HttpDeserializer.NonStreaming<ListCollectionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCollectionsResponse {
        val response = call.response
        // The error function never returns, so the code below runs only for a success status.
        if (!response.status.isSuccess()) throwListCollectionsError(context, call, payload)

        val builder = ListCollectionsResponse.Builder()
        // A null payload leaves the builder empty apart from whatever correctErrors() sets before
        // build().
        if (payload != null) {
            deserializeListCollectionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. InternalServerException and ValidationException get their own deserializers, and
 * any other code falls back to OpenSearchServerlessException with the parsed message.
 */
internal fun throwListCollectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still produces an exception, with the parse
        // failure as its cause and null error details in its metadata.
        throw OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OpenSearchServerlessException(errorDetails.message)
    }

    // Metadata is attached after the when, so both the specific and the generic exceptions carry
    // the response and the parsed code.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCollectionsOperationBody(builder: ListCollectionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val COLLECTIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("collectionSummaries"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the object. For
            // {"nextToken":"t","x":1}, nextToken is set, x is skipped, and collectionSummaries
            // stays unset.
            when (findNextFieldIndex()) {
                COLLECTIONSUMMARIES_DESCRIPTOR.index -> builder.collectionSummaries = buildList {
                    deserializer.deserializeList(COLLECTIONSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element raises DeserializationException, so one null
                            // among the summaries fails the whole response.
                            val el0 = if (nextHasValue()) {
                                deserializeCollectionSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'collectionSummaries'.")
                            }
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
