/*
 * Turns an UpdateSecurityConfigRequest into a POST request to the root path with a JSON object
 * body. The body function declares one descriptor per top-level key, writes scalar values directly
 * and hands each nested option struct to its own document serializer, then returns the bytes. The
 * serializer class places those bytes in the request and marks them as JSON 1.0 unless a
 * Content-Type is already present.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.SamlConfigOptions
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateSecurityConfigRequest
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

internal fun serializeUpdateSecurityConfigOperationBody(context: ExecutionContext, input: UpdateSecurityConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONFIGVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IAMFEDERATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamFederationOptions"))
    val IAMIDENTITYCENTEROPTIONSUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamIdentityCenterOptionsUpdates"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val SAMLOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("samlOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONFIGVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IAMFEDERATIONOPTIONS_DESCRIPTOR)
        field(IAMIDENTITYCENTEROPTIONSUPDATES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(SAMLOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // As for collections, a null clientToken is replaced by a token generated from the
        // context, so the key is always written.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // configVersion and id are written unconditionally, while description and the three option
        // structs are skipped when null, so absent optionals produce no key rather than a JSON
        // null.
        field(CONFIGVERSION_DESCRIPTOR, input.configVersion)
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Each nested struct is written through a function reference taking the serializer and the
        // value; a top-level function and an extension on Serializer both fit that shape.
        input.iamFederationOptions?.let { field(IAMFEDERATIONOPTIONS_DESCRIPTOR, it, ::serializeIamFederationConfigOptionsDocument) }
        input.iamIdentityCenterOptionsUpdates?.let { field(IAMIDENTITYCENTEROPTIONSUPDATES_DESCRIPTOR, it, Serializer::serializeUpdateIamIdentityCenterConfigOptionsDocument) }
        field(ID_DESCRIPTOR, input.id)
        // The explicit type argument names the value type for the generic field call that takes
        // the SAML options and their serializer.
        input.samlOptions?.let { field<SamlConfigOptions>(SAMLOPTIONS_DESCRIPTOR, it, ::serializeSamlConfigOptionsDocument) }
    }
    return serializer.toByteArray()
}

class UpdateSecurityConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateSecurityConfigRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSecurityConfigRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializedPayload = serializeUpdateSecurityConfigOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)
        // The Content-Type header is added only for a non-empty body.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}
