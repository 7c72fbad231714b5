/*
 * Turns an UpdateCollectionRequest into a POST request to the root path whose body is a JSON
 * object. The body function builds field descriptors, writes the request's values into one struct
 * and returns the bytes. The serializer class wraps those bytes as the HTTP body and labels them
 * as JSON 1.0 content.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateCollectionRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateCollectionOperationBody(context: ExecutionContext, input: UpdateCollectionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each pairs a string kind with the JSON key written to
    // the body.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // field returns Unit, so the elvis branch runs only when clientToken is null; then a fresh
        // token from the context's provider is written, so clientToken is present in every body.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(ID_DESCRIPTOR, input.id)
    }
    return serializer.toByteArray()
}

class UpdateCollectionOperationSerializer : HttpSerializer.NonStreaming<UpdateCollectionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCollectionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializedPayload = serializeUpdateCollectionOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)
        // setMissing leaves any Content-Type already set on the builder unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}
