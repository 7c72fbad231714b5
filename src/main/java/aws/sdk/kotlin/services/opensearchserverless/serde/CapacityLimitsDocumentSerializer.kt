/*
 * Writes a CapacityLimits value as a JSON object with two integer members. It builds one field
 * descriptor per wire name, registers both in an object descriptor, and then emits through
 * serializeStruct only the members whose value is non-null.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CapacityLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCapacityLimitsDocument(serializer: Serializer, input: CapacityLimits) {
    val maxIndexingCapacityInOcuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxIndexingCapacityInOCU"))
    val maxSearchCapacityInOcuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSearchCapacityInOCU"))
    val objDesc = SdkObjectDescriptor.build {
        field(maxIndexingCapacityInOcuDescriptor)
        field(maxSearchCapacityInOcuDescriptor)
    }
    serializer.serializeStruct(objDesc) {
        // A null capacity leaves its key out entirely instead of writing a JSON null. For example,
        // if only search capacity is 4, the output holds just maxSearchCapacityInOCU set to 4.
        input.maxIndexingCapacityInOcu?.also { field(maxIndexingCapacityInOcuDescriptor, it) }
        input.maxSearchCapacityInOcu?.also { field(maxSearchCapacityInOcuDescriptor, it) }
    }
}
