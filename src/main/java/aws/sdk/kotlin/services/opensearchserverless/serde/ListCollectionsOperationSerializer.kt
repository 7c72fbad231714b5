/*
 * Turns a ListCollectionsRequest into an HTTP POST to the root path with a JSON body. The
 * serializer class sets the method, path and Content-Type, and hands body building to
 * serializeListCollectionsOperationBody, which writes only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListCollectionsOperationSerializer : HttpSerializer.NonStreaming<ListCollectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCollectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val content: ByteArray = serializeListCollectionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // Content-Type is added only for a body that is not the Empty variant, and setMissing
        // leaves in place a value the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeListCollectionsOperationBody(context: ExecutionContext, input: ListCollectionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their JsonSerialName values are the JSON keys
    // written into the body.
    val COLLECTIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("collectionFilters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONFILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so a request with nothing set yields an
        // object with no keys. The filters struct is written by
        // serializeCollectionFiltersDocument.
        input.collectionFilters?.let {
            field(COLLECTIONFILTERS_DESCRIPTOR, it, ::serializeCollectionFiltersDocument)
        }
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }

    return serializer.toByteArray()
}
