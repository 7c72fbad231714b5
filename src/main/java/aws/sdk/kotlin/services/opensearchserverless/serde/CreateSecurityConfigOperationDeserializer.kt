/*
 * Handles the HTTP result of creating a security config. A non-success status goes to
 * throwCreateSecurityConfigError, which never returns, and a success body is parsed into the
 * response builder. The error path reads the error code, picks a modeled exception deserializer by
 * that code or falls back to a generic OpenSearchServerlessException, and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityConfigResponse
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

public class CreateSecurityConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecurityConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecurityConfigResponse {
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateSecurityConfigError(context, call, payload)
        }
        val builder = CreateSecurityConfigResponse.Builder()
        if (payload != null) {
            deserializeCreateSecurityConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateSecurityConfigError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The call is copied with a response that carries the payload bytes, and modeled deserializers
    // receive that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OpenSearchServerlessException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Only four codes map to modeled types here. For example, a "ResourceNotFoundException" code
    // falls to the else branch and becomes a generic exception carrying the service's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OpenSearchServerlessException(errorDetails.message)
    }
    // Metadata is attached in one place for both modeled and generic exceptions.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateSecurityConfigOperationBody(builder: CreateSecurityConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SECURITYCONFIGDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityConfigDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYCONFIGDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, continuing from the
                // current key.
                SECURITYCONFIGDETAIL_DESCRIPTOR.index -> builder.securityConfigDetail = deserializeSecurityConfigDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
