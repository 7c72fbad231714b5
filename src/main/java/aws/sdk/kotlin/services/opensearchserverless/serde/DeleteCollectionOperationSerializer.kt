/*
 * Turns a DeleteCollectionRequest into an HTTP POST to the root path whose body is a JSON object
 * with clientToken and id. The serializer class sets method, path and headers, and hands the body
 * to serializeDeleteCollectionOperationBody. That function takes the idempotency token provider
 * from the execution context when the caller gave no token.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteCollectionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DeleteCollectionOperationSerializer : HttpSerializer.NonStreaming<DeleteCollectionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCollectionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializedPayload = serializeDeleteCollectionOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is added only for a non-Empty body, and setMissing leaves any value the
        // builder already holds in place.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}

/**
 * The field descriptors are rebuilt on every call and declare both members as JSON strings under
 * their wire names.
 */
internal fun serializeDeleteCollectionOperationBody(context: ExecutionContext, input: DeleteCollectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null clientToken is replaced by a fresh token from the context's provider, so
            // clientToken is written on every call.
            if (input.clientToken != null) field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
            else field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            field(ID_DESCRIPTOR, input.id)
        }.endStruct()
    return serializer.toByteArray()
}
