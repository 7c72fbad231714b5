/*
 * Reads one JSON object into a CollectionGroupSummary. Four expected keys are registered on an
 * object descriptor, and the object's keys are walked in whatever order they arrive, with each
 * recognised value stored on a builder. Unknown keys are skipped, so extra fields from the service
 * do not stop parsing. The builder is finished with correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCollectionGroupSummaryDocument(deserializer: Deserializer): CollectionGroupSummary {
    val builder = CollectionGroupSummary.Builder()
    // The descriptors are local values, so they are rebuilt on every call. Each serial name is the
    // JSON key that the matching branch below handles.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NUMBEROFCOLLECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfCollections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NUMBEROFCOLLECTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // numberOfCollections is read as an Int. If a key appears twice, the last value
                // wins because each branch simply assigns.
                NUMBEROFCOLLECTIONS_DESCRIPTOR.index -> builder.numberOfCollections = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
