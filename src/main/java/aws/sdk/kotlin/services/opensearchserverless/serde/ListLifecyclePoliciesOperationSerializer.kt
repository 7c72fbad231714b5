/*
 * Turns a ListLifecyclePoliciesRequest into an HTTP POST to the root path. Its JSON body carries
 * the paging options and the policy type. The serializer class sets the method, path and
 * Content-Type, and takes its bytes from serializeListLifecyclePoliciesOperationBody.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.ListLifecyclePoliciesRequest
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

internal class ListLifecyclePoliciesOperationSerializer : HttpSerializer.NonStreaming<ListLifecyclePoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: ListLifecyclePoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val content: ByteArray = serializeListLifecyclePoliciesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // Content-Type is set only for a body that is not the Empty variant, and it does not
        // overwrite a value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeListLifecyclePoliciesOperationBody(context: ExecutionContext, input: ListLifecyclePoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName strings are the keys written into the body. The descriptors are local and
    // rebuilt on every call.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // maxResults and nextToken are left out when null, so a request for the first page with no
        // limit sends neither key.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // type is written on every call, as the string value of the enum, because it is not
        // null-checked like the other two fields.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
    return serializer.toByteArray()
}
