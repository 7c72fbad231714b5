/*
 * Builds a LifecyclePolicySummary from a JSON object with six known keys: two timestamps read as
 * longs, three strings, and a policy type converted from its string form. Keys are handled in
 * whatever order the object lists them, and each is assigned to the builder as it is read.
 * Unrecognised keys are skipped, so reading continues to the end of the object.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.LifecyclePolicySummary
import aws.sdk.kotlin.services.opensearchserverless.model.LifecyclePolicyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicySummaryDocument(deserializer: Deserializer): LifecyclePolicySummary {
    val builder = LifecyclePolicySummary.Builder()
    // The dates are declared Long, so they are taken as raw numbers with no conversion to a time
    // type in this function.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POLICYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersion"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICYVERSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICYVERSION_DESCRIPTOR.index -> builder.policyVersion = deserializeString()
                // type goes through LifecyclePolicyType.fromValue rather than being kept as text.
                TYPE_DESCRIPTOR.index -> builder.type = LifecyclePolicyType.fromValue(deserializeString())
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
