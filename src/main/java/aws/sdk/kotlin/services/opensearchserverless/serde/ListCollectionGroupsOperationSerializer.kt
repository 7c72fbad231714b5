/*
 * Builds the HTTP request for ListCollectionGroups. The serializer class sets a POST to the root
 * path and takes its body from serializeListCollectionGroupsOperationBody, which writes the
 * request's optional fields as one JSON object.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListCollectionGroupsOperationSerializer : HttpSerializer.NonStreaming<ListCollectionGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCollectionGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListCollectionGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the JSON 1.0 type is added only
        // when there is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeListCollectionGroupsOperationBody(context: ExecutionContext, input: ListCollectionGroupsRequest): ByteArray {
    val serializer = JsonSerializer()

    // These two descriptors name the only request members that are ever sent.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Each field is written only when it is non-null. With maxResults=10 and no token the body is
    // {"maxResults":10}, and with neither field set the struct has no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }

        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
