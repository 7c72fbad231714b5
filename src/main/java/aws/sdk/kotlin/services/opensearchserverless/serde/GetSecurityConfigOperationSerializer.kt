/*
 * Builds the HTTP request for a GetSecurityConfig call. The serializer class sets a POST to the
 * root path and passes the request to serializeGetSecurityConfigOperationBody, which encodes it as
 * a JSON object. It then attaches those bytes as the body. The JSON 1.0 Content-Type is added only
 * when the body is non-empty, and only if no Content-Type is already set.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityConfigRequest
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

public class GetSecurityConfigOperationSerializer : HttpSerializer.NonStreaming<GetSecurityConfigRequest> {
    override fun serialize(context: ExecutionContext, input: GetSecurityConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetSecurityConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type already placed on the builder untouched, so this header
        // is a default rather than an override.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeGetSecurityConfigOperationBody(context: ExecutionContext, input: GetSecurityConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; the serial name "id" fixes the JSON key on the wire,
    // whatever the Kotlin property is called.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ID_DESCRIPTOR, input.id)
    }
    return serializer.toByteArray()
}
