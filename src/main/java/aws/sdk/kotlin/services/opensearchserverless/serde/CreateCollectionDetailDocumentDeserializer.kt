/*
 * Reads one JSON object into a CreateCollectionDetail by pulling fields one at a time from a
 * streaming Deserializer and storing each on a builder. Each member has a field descriptor that
 * gives its JSON key and wire kind, and all of them are registered in an object descriptor passed
 * to deserializeStruct. A loop matches each field the deserializer finds against those
 * descriptors' indices and picks the decoding for that member. The nested vectorOptions object is
 * handed to its own document deserializer. After the loop ends, the builder is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionStatus
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionType
import aws.sdk.kotlin.services.opensearchserverless.model.CreateCollectionDetail
import aws.sdk.kotlin.services.opensearchserverless.model.DeletionProtection
import aws.sdk.kotlin.services.opensearchserverless.model.StandbyReplicas
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateCollectionDetailDocument(deserializer: Deserializer): CreateCollectionDetail {
    val builder = CreateCollectionDetail.Builder()
    // The JSON keys are case-sensitive, so "arn" must match the key on the wire exactly or the
    // field falls through to the skip branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COLLECTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionGroupName"))
    // Both date fields are declared as Long, so they are read as plain JSON numbers with no
    // timestamp parsing.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdDate"))
    val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deletionProtection"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STANDBYREPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("standbyReplicas"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VECTOROPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorOptions"))
    // The when branches below compare against the index each descriptor holds once it is
    // registered here, so every descriptor needs to be added to this builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COLLECTIONGROUPNAME_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STANDBYREPLICAS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VECTOROPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields can come in any order and repeat; a repeated key overwrites the earlier
            // value, and keys that never appear leave the builder untouched.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COLLECTIONGROUPNAME_DESCRIPTOR.index -> builder.collectionGroupName = deserializeString()
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeLong()
                // The wire string is converted to the enum type through fromValue rather than
                // stored as raw text.
                DELETIONPROTECTION_DESCRIPTOR.index -> builder.deletionProtection = DeletionProtection.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STANDBYREPLICAS_DESCRIPTOR.index -> builder.standbyReplicas = StandbyReplicas.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = CollectionStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = CollectionType.fromValue(deserializeString())
                // The same deserializer is passed along so the nested object is read from the
                // current stream position.
                VECTOROPTIONS_DESCRIPTOR.index -> builder.vectorOptions = deserializeVectorOptionsDocument(deserializer)
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
