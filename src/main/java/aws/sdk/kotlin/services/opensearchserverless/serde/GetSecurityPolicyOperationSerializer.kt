/*
 * Builds the HTTP request for a GetSecurityPolicy call as a POST to "/" with a JSON body.
 * serializeGetSecurityPolicyOperationBody writes the policy's name and type under the keys "name"
 * and "type". As in the config serializer, the JSON 1.0 Content-Type is set only when the body is
 * non-empty and no value is present.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityPolicyRequest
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

public class GetSecurityPolicyOperationSerializer : HttpSerializer.NonStreaming<GetSecurityPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetSecurityPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetSecurityPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeGetSecurityPolicyOperationBody(context: ExecutionContext, input: GetSecurityPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // Each field written in the struct must be registered here first, since the serializer looks
    // fields up through this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // The type goes out as its string value, so the wire sees the enum's protocol string
        // rather than its Kotlin name; the plain dot access relies on type being non-null in the
        // request model.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
    return serializer.toByteArray()
}
