/*
 * Turns a ListLifecyclePolicies HTTP response into a ListLifecyclePoliciesResponse or a thrown
 * exception. The deserializer checks the status first. Any non-success call goes to
 * throwListLifecyclePoliciesError, which returns Nothing, so the body parser only ever sees
 * success payloads. The error path reads the error code from the headers and payload and picks a
 * typed exception. The success path walks the JSON object field by field into the response
 * builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.LifecyclePolicySummary
import aws.sdk.kotlin.services.opensearchserverless.model.ListLifecyclePoliciesResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListLifecyclePoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListLifecyclePoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLifecyclePoliciesResponse {
        if (!call.response.status.isSuccess()) { throwListLifecyclePoliciesError(context, call, payload) }
        val builder = ListLifecyclePoliciesResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListLifecyclePoliciesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListLifecyclePoliciesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped call carries the payload bytes, so the typed error deserializers and the error
    // metadata read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            call.response.headers,
            payload,
        )
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // kept as its cause. Its metadata comes from the response alone, since no error details
        // exist.
        val err = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }
    // Only these two codes map to typed exceptions. For example, code "ValidationException" is
    // built by ValidationExceptionDeserializer, while any other code becomes a plain
    // OpenSearchServerlessException carrying the parsed message.
    val ex = when (errorDetails.code) {

        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> OpenSearchServerlessException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListLifecyclePoliciesOperationBody(builder: ListLifecyclePoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LIFECYCLEPOLICYSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lifecyclePolicySummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIFECYCLEPOLICYSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex returns null at the end of the object, and keys not in OBJ_DESCRIPTOR are
    // skipped. So {"nextToken":"t","extra":1} sets only nextToken and leaves
    // lifecyclePolicySummaries unset.
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            LIFECYCLEPOLICYSUMMARIES_DESCRIPTOR.index -> builder.lifecyclePolicySummaries = run {
                val col0 = mutableListOf<LifecyclePolicySummary>()
                val listDeserializer0 = deserializer.deserializeList(LIFECYCLEPOLICYSUMMARIES_DESCRIPTOR)
                while (listDeserializer0.hasNextElement()) {
                    // A null list element throws instead of being added. If the key appears twice,
                    // the builder's list is replaced by the later one, not appended to.
                    if (!listDeserializer0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'lifecyclePolicySummaries'.")
                    val el0 = deserializeLifecyclePolicySummaryDocument(deserializer)
                    col0.add(el0)
                }
                col0
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = fieldIterator.deserializeString()
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
