/*
 * Turns the HTTP reply of UpdateLifecyclePolicy into either an UpdateLifecyclePolicyResponse or a
 * thrown exception. The deserializer checks the status first; a non-success status goes to
 * throwUpdateLifecyclePolicyError, which reads the error code and picks a typed exception
 * deserializer. A success reply with a body goes to deserializeUpdateLifecyclePolicyOperationBody,
 * which fills the builder before the response is built.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateLifecyclePolicyResponse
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

internal class UpdateLifecyclePolicyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLifecyclePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLifecyclePolicyResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwUpdateLifecyclePolicyError(context, call, payload)

        val builder = UpdateLifecyclePolicyResponse.Builder()

        // With no payload, the response is built without reading any field from the body.
        if (payload != null) {
            deserializeUpdateLifecyclePolicyOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateLifecyclePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, so that every error
    // deserializer and the error metadata read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly; any code that is not listed becomes a plain
    // OpenSearchServerlessException with the parsed message.
    val e = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OpenSearchServerlessException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}


@OptIn(kotlin.ExperimentalStdlibApi::class)
internal fun deserializeUpdateLifecyclePolicyOperationBody(builder: UpdateLifecyclePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LIFECYCLEPOLICYDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lifecyclePolicyDetail"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIFECYCLEPOLICYDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. For
        // {"lifecyclePolicyDetail":{...},"other":1}, the detail is parsed into the builder and
        // "other" is skipped, so unknown keys do not fail the call.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LIFECYCLEPOLICYDETAIL_DESCRIPTOR.index -> builder.lifecyclePolicyDetail = deserializeLifecyclePolicyDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
