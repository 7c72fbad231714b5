/*
 * Turns the HTTP reply of the CreateSecurityPolicy operation into either a
 * CreateSecurityPolicyResponse or a thrown exception. The deserializer checks the status first.
 * Any non-success status goes to throwCreateSecurityPolicyError, which never returns, so only
 * successful replies reach the JSON body reader. The error path reads an error code and message,
 * picks a typed exception by code, and otherwise falls back to the service's base exception. The
 * body reader fills the response builder from the JSON object.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityPolicyResponse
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

internal class CreateSecurityPolicyOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecurityPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecurityPolicyResponse {
        val response = call.response
        // throwCreateSecurityPolicyError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateSecurityPolicyError(context, call, payload)
        val builder = CreateSecurityPolicyResponse.Builder()
        // With a null payload no body is read, but the builder still goes through correctErrors
        // and build.
        if (payload != null) deserializeCreateSecurityPolicyOperationBody(builder, payload)

        return builder.apply {
            correctErrors()
        }.build()
    }
}

internal fun throwCreateSecurityPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and the call is copied. This lets each exception
    // deserializer below, and the error metadata, see the body that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a base exception is thrown with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Each of the four known codes is built by its own deserializer and thrown with the parsed
    // metadata. Any other code falls through this block.
    when (errorDetails.code) {
        "ConflictException" -> {
            val exception = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        "InternalServerException" -> {
            val exception = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        "ServiceQuotaExceededException" -> {
            val exception = ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        "ValidationException" -> {
            val exception = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }

    // Unknown or absent codes end here as the base exception carrying the parsed message.
    val base = OpenSearchServerlessException(errorDetails.message)
    base.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw base
}
internal fun deserializeCreateSecurityPolicyOperationBody(builder: CreateSecurityPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the object declares one known field.
    val SECURITYPOLICYDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityPolicyDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYPOLICYDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in payload order until findNextFieldIndex returns null at the object's end.
        // Fields other than securityPolicyDetail are skipped, so extra keys in the reply do not
        // fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECURITYPOLICYDETAIL_DESCRIPTOR.index -> builder.securityPolicyDetail = deserializeSecurityPolicyDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
