/*
 * Writes a CollectionGroupCapacityLimits as a JSON object that holds its four capacity bounds in
 * OCU as floats. It uses the same key names and the same Float kind as the matching deserializer.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionGroupCapacityLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCollectionGroupCapacityLimitsDocument(serializer: Serializer, input: CollectionGroupCapacityLimits) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. With only
        // maxIndexingCapacityInOcu set to 10.0, the output has a single maxIndexingCapacityInOCU
        // key holding 10.0. The writes follow descriptor order, with the max values before the min
        // values.
        input.maxIndexingCapacityInOcu?.let { field(MAXINDEXINGCAPACITYINOCU_DESCRIPTOR, it) }
        input.maxSearchCapacityInOcu?.let { field(MAXSEARCHCAPACITYINOCU_DESCRIPTOR, it) }
        input.minIndexingCapacityInOcu?.let { field(MININDEXINGCAPACITYINOCU_DESCRIPTOR, it) }
        input.minSearchCapacityInOcu?.let { field(MINSEARCHCAPACITYINOCU_DESCRIPTOR, it) }
    }
}
