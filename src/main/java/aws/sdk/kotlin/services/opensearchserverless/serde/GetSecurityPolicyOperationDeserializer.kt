/*
 * Turns the HTTP response of a GetSecurityPolicy call into a GetSecurityPolicyResponse or a thrown
 * exception. deserialize checks the status first. On a non-success status,
 * throwGetSecurityPolicyError reads the error code and throws a matching modeled exception or a
 * generic OpenSearchServerlessException. On success, deserializeGetSecurityPolicyOperationBody
 * reads the JSON body, if present, into a builder and hands the nested securityPolicyDetail object
 * to deserializeSecurityPolicyDetailDocument. The builder then goes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityPolicyResponse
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

public class GetSecurityPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetSecurityPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSecurityPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so a failed call never reaches the builder code
            // below.
            throwGetSecurityPolicyError(context, call, payload)
        }
        val builder = GetSecurityPolicyResponse.Builder()
        // A null payload yields a response whose fields are all left unset.
        if (payload != null) {
            deserializeGetSecurityPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSecurityPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes, so the modeled error deserializers, which
    // receive the call rather than the bytes alone, see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the caller gets an OpenSearchServerlessException holding
    // the parse failure as its cause, with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly; an unknown code falls through to the generic exception below,
    // which keeps the parsed message and metadata.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> {}
    }

    // fallback if no modeled error matched
    throw OpenSearchServerlessException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetSecurityPolicyOperationBody(builder: GetSecurityPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SECURITYPOLICYDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityPolicyDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYPOLICYDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order; unknown keys are passed over by skipValue, and the loop
        // ends when findNextFieldIndex returns null at the end of the object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECURITYPOLICYDETAIL_DESCRIPTOR.index -> builder.securityPolicyDetail = deserializeSecurityPolicyDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
