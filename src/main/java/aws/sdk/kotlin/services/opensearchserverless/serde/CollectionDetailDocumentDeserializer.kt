/*
 * Reads a JSON object into a CollectionDetail. Each expected member is described by a field
 * descriptor, and the code loops over the fields the deserializer reports, assigning each one to a
 * builder property. Strings, longs and enum-typed strings are read inline. The two nested struct
 * members are handed to their own document deserializers. When the object ends, the builder goes
 * through correctErrors before build produces the result.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionDetail
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionStatus
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionType
import aws.sdk.kotlin.services.opensearchserverless.model.DeletionProtection
import aws.sdk.kotlin.services.opensearchserverless.model.StandbyReplicas
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCollectionDetailDocument(deserializer: Deserializer): CollectionDetail {
    // The builder collects values across loop iterations, so any member absent from the input
    // leaves its builder property unset.
    val builder = CollectionDetail.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val collectionEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionEndpoint"))
    val collectionGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionGroupName"))
    // createdDate and lastModifiedDate are read as Long values, not as strings or timestamp types.
    val createdDateDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdDate"))
    val dashboardEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardEndpoint"))
    val deletionProtectionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deletionProtection"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val failureCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureCode"))
    val failureMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureMessage"))
    val fipsEndpointsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fipsEndpoints"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val kmsKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedDate"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val standbyReplicasDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("standbyReplicas"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val vectorOptionsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorOptions"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports and that
    // the when branches below compare against. A descriptor left out of this block would never
    // match any branch.
    val objDesc = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(collectionEndpointDescriptor)
        field(collectionGroupNameDescriptor)
        field(createdDateDescriptor)
        field(dashboardEndpointDescriptor)
        field(deletionProtectionDescriptor)
        field(descriptionDescriptor)
        field(failureCodeDescriptor)
        field(failureMessageDescriptor)
        field(fipsEndpointsDescriptor)
        field(idDescriptor)
        field(kmsKeyArnDescriptor)
        field(lastModifiedDateDescriptor)
        field(nameDescriptor)
        field(standbyReplicasDescriptor)
        field(statusDescriptor)
        field(typeDescriptor)
        field(vectorOptionsDescriptor)
    }
    deserializer.deserializeStruct(objDesc) {
        // The loop does not depend on the order in which members arrive. If a name repeats, the
        // later value overwrites the earlier one, because each branch assigns straight to the
        // builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                collectionEndpointDescriptor.index -> builder.collectionEndpoint = deserializeString()
                collectionGroupNameDescriptor.index -> builder.collectionGroupName = deserializeString()
                createdDateDescriptor.index -> builder.createdDate = deserializeLong()
                dashboardEndpointDescriptor.index -> builder.dashboardEndpoint = deserializeString()
                // Enum-valued members arrive as strings and are converted with fromValue, so the
                // wire text decides which enum value is stored.
                deletionProtectionDescriptor.index -> builder.deletionProtection = DeletionProtection.fromValue(deserializeString())
                descriptionDescriptor.index -> builder.description = deserializeString()
                failureCodeDescriptor.index -> builder.failureCode = deserializeString()
                failureMessageDescriptor.index -> builder.failureMessage = deserializeString()
                // The same deserializer is passed to the nested document deserializer, which reads
                // the whole nested object before this loop asks for the next field.
                fipsEndpointsDescriptor.index -> builder.fipsEndpoints = deserializeFipsEndpointsDocument(deserializer)
                idDescriptor.index -> builder.id = deserializeString()
                kmsKeyArnDescriptor.index -> builder.kmsKeyArn = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeLong()
                nameDescriptor.index -> builder.name = deserializeString()
                standbyReplicasDescriptor.index -> builder.standbyReplicas = StandbyReplicas.fromValue(deserializeString())
                statusDescriptor.index -> builder.status = CollectionStatus.fromValue(deserializeString())
                typeDescriptor.index -> builder.type = CollectionType.fromValue(deserializeString())
                vectorOptionsDescriptor.index -> builder.vectorOptions = deserializeVectorOptionsDocument(deserializer)
                // A null index means no fields remain in the object, so the loop ends here. An
                // index matching no descriptor falls to the else branch, whose value is skipped so
                // that unknown keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so whatever it changes applies to the builder state
    // gathered above.
    builder.correctErrors()
    return builder.build()
}
