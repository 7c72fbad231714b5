/*
 * Turns the HTTP response of a ListCollectionGroups call into a ListCollectionGroupsResponse, or
 * into a thrown exception. The deserializer class checks the status first. A failing status goes
 * to throwListCollectionGroupsError, which parses the error code and throws. A success passes the
 * bytes to deserializeListCollectionGroupsOperationBody, which walks the JSON object to fill the
 * builder's summary list and pagination token.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionGroupsResponse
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

public class ListCollectionGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListCollectionGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCollectionGroupsResponse {
        // throwListCollectionGroupsError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwListCollectionGroupsError(context, call, payload)
        }
        val builder = ListCollectionGroupsResponse.Builder()
        // With a null payload, parsing is skipped and the response is built from an empty builder
        // after correctErrors().
        if (payload != null) {
            deserializeListCollectionGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. Codes other than the two listed become a generic OpenSearchServerlessException
 * that carries only the parsed message.
 */
internal fun throwListCollectionGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already read bytes are put back on the response, and the copied call that holds them is
    // what the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OpenSearchServerlessException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCollectionGroupsOperationBody(builder: ListCollectionGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val COLLECTIONGROUPSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("collectionGroupSummaries"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONGROUPSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object and ends the loop. Keys not in
            // OBJ_DESCRIPTOR, such as {"extra":1}, are skipped rather than failing the call.
            when (findNextFieldIndex()) {
                COLLECTIONGROUPSUMMARIES_DESCRIPTOR.index -> builder.collectionGroupSummaries = buildList {
                    deserializer.deserializeList(COLLECTIONGROUPSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array throws and fails the whole response
                            // instead of dropping the element, so [{...}, null] is rejected.
                            val el0 = if (nextHasValue()) {
                                deserializeCollectionGroupSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'collectionGroupSummaries'.")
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
