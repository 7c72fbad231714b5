/*
 * Writes the CreateSecurityConfig request body as JSON, using field and object descriptors held
 * once at file level and shared by every call. The function opens a struct described by
 * OBJ_DESCRIPTOR and writes the client token, taken from the context's idempotency token provider
 * when the input has none. It then writes description, name, samlOptions and type only when they
 * are non-null and returns the bytes. Nested SAML options are delegated to
 * serializeSamlConfigOptionsDocument from the serde package.
 */
package aws.sdk.kotlin.services.opensearchserverless.transform

import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityConfigRequest
import aws.sdk.kotlin.services.opensearchserverless.serde.serializeSamlConfigOptionsDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateSecurityConfigOperationBody(context: ExecutionContext, input: CreateSecurityConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.samlOptions?.let { field(SAMLOPTIONS_DESCRIPTOR, it, ::serializeSamlConfigOptionsDocument) }
        // The type is written as its value string rather than as the enum object.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    
    return serializer.toByteArray()
}

/**
 * These top-level descriptors are initialized once, in the order they appear in the file.
 */
private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val SAMLOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("samlOptions"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

/**
 * OBJ_DESCRIPTOR comes after the field descriptors so that they are already set when it is built;
 * moving it above them would register uninitialized fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLIENTTOKEN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SAMLOPTIONS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
