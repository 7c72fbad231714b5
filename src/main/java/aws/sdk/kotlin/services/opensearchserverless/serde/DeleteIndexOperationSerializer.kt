/*
 * Turns a DeleteIndexRequest into an HTTP POST to the root path carrying a JSON object with id and
 * indexName. The serializer class sets method, path and body, and relies on
 * serializeDeleteIndexOperationBody for the bytes. The execution context is passed through but is
 * not read when the body is written.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteIndexRequest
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

class DeleteIndexOperationSerializer : HttpSerializer.NonStreaming<DeleteIndexRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIndexRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializedPayload = serializeDeleteIndexOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)
        // The JSON content type is set only for a non-Empty body and never overwrites a header
        // that is already present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}

internal fun serializeDeleteIndexOperationBody(context: ExecutionContext, input: DeleteIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INDEXNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null members are skipped rather than written as JSON null, so a request with neither
            // value set still produces an empty object.
            input.id?.let { field(ID_DESCRIPTOR, it) }
            input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        }.endStruct()
    return serializer.toByteArray()
}
