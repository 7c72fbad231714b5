/*
 * Turns an UpdateIndexRequest into an HTTP POST to the root path, with a JSON object from
 * serializeUpdateIndexOperationBody as its body. The serializer class sets the method and path,
 * asks the body function for bytes, and then gives the body the JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIndexRequest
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

internal class UpdateIndexOperationSerializer : HttpSerializer.NonStreaming<UpdateIndexRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateIndexOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing leaves any
        // Content-Type that is already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

@OptIn(kotlin.ExperimentalStdlibApi::class)
internal fun serializeUpdateIndexOperationBody(context: ExecutionContext, input: UpdateIndexRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each field descriptor maps a request property to its JSON key; indexSchema has the Document
    // kind, so its value is written as arbitrary nested JSON rather than as a string.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val INDEXSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("indexSchema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INDEXNAME_DESCRIPTOR)
        field(INDEXSCHEMA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with only id set serializes as {"id":"..."}
        // and no key is ever written with a null value.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.indexSchema?.let { field(INDEXSCHEMA_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
