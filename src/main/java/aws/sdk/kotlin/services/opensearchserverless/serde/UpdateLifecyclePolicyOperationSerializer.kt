/*
 * Turns an UpdateLifecyclePolicyRequest into an HTTP POST to the root path, with a JSON body that
 * holds the client token, description, name, policy, policy version and type. The class sets the
 * method and path and leaves the body to serializeUpdateLifecyclePolicyOperationBody. It then
 * gives a non-empty body the JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.UpdateLifecyclePolicyRequest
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

internal class UpdateLifecyclePolicyOperationSerializer : HttpSerializer.NonStreaming<UpdateLifecyclePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLifecyclePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateLifecyclePolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only for a body that is not Empty, and only if no Content-Type is
        // present yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeUpdateLifecyclePolicyOperationBody(context: ExecutionContext, input: UpdateLifecyclePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on each call, and all six fields are plain JSON strings.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val POLICYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersion"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POLICYVERSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A clientToken from the caller is sent as it is; when it is null, a fresh token comes
        // from the context's idempotency token provider, so the clientToken key is always in the
        // body.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // name, policyVersion and type are written with no null check, unlike description and
        // policy, which are left out when null.
        field(NAME_DESCRIPTOR, input.name)
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        field(POLICYVERSION_DESCRIPTOR, input.policyVersion)
        // type is written as its value string rather than as the object itself.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
    return serializer.toByteArray()
}
