/*
 * Reads a JSON object into a CollectionGroupCapacityLimits, setting the minimum and maximum
 * indexing and search capacities in OCU as floats. The four field descriptors are built on each
 * call and grouped into an object descriptor. The read loop compares the index of each key it
 * finds against the indices of those descriptors. Keys that match none of them are skipped, and
 * reading stops when the object ends.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionGroupCapacityLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCollectionGroupCapacityLimitsDocument(deserializer: Deserializer): CollectionGroupCapacityLimits {
    val builder = CollectionGroupCapacityLimits.Builder()
    val MAXINDEXINGCAPACITYINOCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("maxIndexingCapacityInOCU"))
    val MAXSEARCHCAPACITYINOCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("maxSearchCapacityInOCU"))
    val MININDEXINGCAPACITYINOCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("minIndexingCapacityInOCU"))
    val MINSEARCHCAPACITYINOCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("minSearchCapacityInOCU"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXINDEXINGCAPACITYINOCU_DESCRIPTOR)
        field(MAXSEARCHCAPACITYINOCU_DESCRIPTOR)
        field(MININDEXINGCAPACITYINOCU_DESCRIPTOR)
        field(MINSEARCHCAPACITYINOCU_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The JSON keys end in InOCU while the builder properties end in InOcu, and only
                // the JSON spelling is matched. For {"maxSearchCapacityInOCU":4.0},
                // maxSearchCapacityInOcu becomes 4.0 and the other three stay null.
                MAXINDEXINGCAPACITYINOCU_DESCRIPTOR.index -> builder.maxIndexingCapacityInOcu = deserializeFloat()
                MAXSEARCHCAPACITYINOCU_DESCRIPTOR.index -> builder.maxSearchCapacityInOcu = deserializeFloat()
                MININDEXINGCAPACITYINOCU_DESCRIPTOR.index -> builder.minIndexingCapacityInOcu = deserializeFloat()
                MINSEARCHCAPACITYINOCU_DESCRIPTOR.index -> builder.minSearchCapacityInOcu = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has finished, so every value present in the input has
    // already been set on the builder.
    builder.correctErrors()
    return builder.build()
}
