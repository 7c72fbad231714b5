/*
 * Builds the JSON request body for creating a collection. Each field descriptor pairs a request
 * property with its JSON key and value kind, and the object descriptor groups them.
 * serializeStruct then writes the properties that are set and returns the finished bytes.
 * clientToken is written on every call, with a generated value when the caller leaves it null. The
 * nested encryption config, the vector options and each tag are handed to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateCollectionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCollectionOperationBody(context: ExecutionContext, input: CreateCollectionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are local, so they are rebuilt on every call. Enum-typed properties such as
    // deletionProtection and type use SerialKind.String because their `.value` string is what gets
    // written.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

    val COLLECTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionGroupName"))

    val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deletionProtection"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val ENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionConfig"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val STANDBYREPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("standbyReplicas"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val VECTOROPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorOptions"))

    // Registers all ten field descriptors as the shape of the top-level JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COLLECTIONGROUPNAME_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTIONCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STANDBYREPLICAS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VECTOROPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clientToken is replaced by a token from the context's idempotencyTokenProvider,
        // so the body never lacks a clientToken. Each call made with a null token gets a new value
        // from the provider.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }

        // Each `?.let` leaves its key out of the JSON entirely when the property is null, rather
        // than writing a JSON null.
        input.collectionGroupName?.let { field(COLLECTIONGROUPNAME_DESCRIPTOR, it) }
        input.deletionProtection?.let { field(DELETIONPROTECTION_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.encryptionConfig?.let { field(ENCRYPTIONCONFIG_DESCRIPTOR, it, Serializer::serializeEncryptionConfigDocument) }
        // name is written with no null check, so it is always present in the body.
        field(NAME_DESCRIPTOR, input.name)
        input.standbyReplicas?.let { field(STANDBYREPLICAS_DESCRIPTOR, it.value) }
        // A null tags list leaves out the "tags" key. An empty list still writes "tags": [],
        // because listField opens the array before the loop runs.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(Serializer::serializeTagDocument))
                }
            }
        }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.vectorOptions?.let { field(VECTOROPTIONS_DESCRIPTOR, it, ::serializeVectorOptionsDocument) }
    }

    // The serializer's accumulated output is returned as the raw request payload.
    return serializer.toByteArray()
}
