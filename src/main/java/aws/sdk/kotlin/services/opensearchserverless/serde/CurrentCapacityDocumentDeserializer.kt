/*
 * Reads a CurrentCapacity object that holds two floating-point capacity figures. Each incoming
 * JSON key is matched against a two-field descriptor and its value is assigned to a builder. Other
 * keys are skipped, and a missing key leaves its builder property untouched.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CurrentCapacity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCurrentCapacityDocument(deserializer: Deserializer): CurrentCapacity {
    val builder = CurrentCapacity.Builder()
    val CURRENTINDEXINGCAPACITYINOCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("currentIndexingCapacityInOCU"))
    val CURRENTSEARCHCAPACITYINOCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("currentSearchCapacityInOCU"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTINDEXINGCAPACITYINOCU_DESCRIPTOR)
        field(CURRENTSEARCHCAPACITYINOCU_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both values are read with deserializeFloat, so they land on the builder as
                // Float. The Kotlin property names spell Ocu where the JSON keys spell OCU.
                CURRENTINDEXINGCAPACITYINOCU_DESCRIPTOR.index -> builder.currentIndexingCapacityInOcu = deserializeFloat()
                CURRENTSEARCHCAPACITYINOCU_DESCRIPTOR.index -> builder.currentSearchCapacityInOcu = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
