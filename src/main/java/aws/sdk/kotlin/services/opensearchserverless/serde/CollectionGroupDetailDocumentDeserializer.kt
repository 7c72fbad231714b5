/*
 * Reads a JSON object into a CollectionGroupDetail by walking its fields with the smithy
 * Deserializer and storing each recognized one on a builder. Nested capacity structures and each
 * tag entry are handed to sibling document deserializers, which get the same deserializer so they
 * read from its current position. Fields may arrive in any order, unknown ones are skipped, and
 * once the object closes the builder runs correctErrors and then build.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionGroupDetail
import aws.sdk.kotlin.services.opensearchserverless.model.ServerlessGeneration
import aws.sdk.kotlin.services.opensearchserverless.model.StandbyReplicas
import aws.sdk.kotlin.services.opensearchserverless.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are rebuilt on each call, and the when below matches the index each one carries
 * within OBJ_DESCRIPTOR.
 */
internal fun deserializeCollectionGroupDetailDocument(deserializer: Deserializer): CollectionGroupDetail {
    val builder = CollectionGroupDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityLimits"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdDate"))
    val CURRENTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentCapacity"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GENERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generation"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NUMBEROFCOLLECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfCollections"))
    val STANDBYREPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("standbyReplicas"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(CURRENTCAPACITY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GENERATION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NUMBEROFCOLLECTIONS_DESCRIPTOR)
        field(STANDBYREPLICAS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field, so a field absent from the input leaves its builder property
        // untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CAPACITYLIMITS_DESCRIPTOR.index -> builder.capacityLimits = deserializeCollectionGroupCapacityLimitsDocument(deserializer)
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeLong()
                CURRENTCAPACITY_DESCRIPTOR.index -> builder.currentCapacity = deserializeCurrentCapacityDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The raw string is converted with ServerlessGeneration.fromValue instead of being
                // stored as text; standbyReplicas below follows the same pattern with
                // StandbyReplicas.
                GENERATION_DESCRIPTOR.index -> builder.generation = deserializeString().let { ServerlessGeneration.fromValue(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NUMBEROFCOLLECTIONS_DESCRIPTOR.index -> builder.numberOfCollections = deserializeInt()
                STANDBYREPLICAS_DESCRIPTOR.index -> builder.standbyReplicas = deserializeString().let { StandbyReplicas.fromValue(it) }
                // Each array element is read as a full Tag object; an empty array yields an empty
                // list, while a null element such as the second in [{...}, null] stops the read
                // with a DeserializationException instead of being dropped.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    buildList<Tag> {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                add(deserializeTagDocument(deserializer))
                            } else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                    }
                }
                // A null index means the object has closed; any other unmatched index goes to
                // skipValue, which consumes that value so the next findNextFieldIndex starts at
                // the following field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every field the input
    // supplied.
    builder.correctErrors()
    return builder.build()
}
