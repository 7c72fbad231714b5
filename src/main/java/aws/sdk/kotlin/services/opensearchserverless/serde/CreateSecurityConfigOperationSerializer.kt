/*
 * Builds the HTTP request for the CreateSecurityConfig operation. serialize() starts a POST to the
 * root path, passes the request model to serializeCreateSecurityConfigOperationBody for a JSON
 * body, and labels a non-empty body with the JSON 1.0 content type. The body function creates its
 * field descriptors on every call and registers them in one object descriptor. It then writes each
 * optional field only when it is present. Name, type and client token are written every time, and
 * the client token is generated when the caller gave none.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityConfigRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateSecurityConfigOperationSerializer : HttpSerializer.NonStreaming<CreateSecurityConfigRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateSecurityConfigRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // serialize the body
        val payload = serializeCreateSecurityConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is only added for a body that is not HttpBody.Empty, so an empty body
        // goes out without one.
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeCreateSecurityConfigOperationBody(context: ExecutionContext, input: CreateSecurityConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JsonSerialName gives the JSON key the field is written under; SerialKind.Struct marks
    // the fields that take a nested document serializer.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IAMFEDERATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamFederationOptions"))
    val IAMIDENTITYCENTEROPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamIdentityCenterOptions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SAMLOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("samlOptions"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // The object descriptor lists every field the struct may hold, and each field(...) call below
    // refers to one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IAMFEDERATIONOPTIONS_DESCRIPTOR)
        field(IAMIDENTITYCENTEROPTIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SAMLOPTIONS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested option structs are handed to their own document serializers, and a null struct
        // leaves its key out of the JSON entirely.
        input.iamFederationOptions?.let { field(IAMFEDERATIONOPTIONS_DESCRIPTOR, it, ::serializeIamFederationConfigOptionsDocument) }
        input.iamIdentityCenterOptions?.let { field(IAMIDENTITYCENTEROPTIONS_DESCRIPTOR, it, Serializer::serializeCreateIamIdentityCenterConfigOptionsDocument) }
        // Name and type are written without a null check, so both keys always appear, with type
        // sent as the enum's string value.
        field(NAME_DESCRIPTOR, input.name)
        input.samlOptions?.let { field(SAMLOPTIONS_DESCRIPTOR, it, ::serializeSamlConfigOptionsDocument) }
        field(TYPE_DESCRIPTOR, input.type.value)
    }
    // Returns the finished JSON bytes that serialize() wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}
