/*
 * Reads a LifecyclePolicyDetail from a structured input. Seven members are described by wire name
 * and kind. A loop then looks up each next field's index and stores the decoded value on a
 * builder: the two dates are read as longs, the policy as a free-form document, and type is
 * converted to an enum. The builder is finished after the object ends.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.LifecyclePolicyDetail
import aws.sdk.kotlin.services.opensearchserverless.model.LifecyclePolicyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeLifecyclePolicyDetailDocument(deserializer: Deserializer): LifecyclePolicyDetail {
    val builder = LifecyclePolicyDetail.Builder()
    // createdDate and lastModifiedDate are read as plain Long numbers, not as timestamps, so no
    // date conversion happens here.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // SerialKind.Document marks policy as arbitrary JSON, which deserializeDocument reads whole
    // instead of as a typed structure.
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("policy"))
    val POLICYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersion"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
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
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeDocument()
                POLICYVERSION_DESCRIPTOR.index -> builder.policyVersion = deserializeString()
                // The wire string is converted by LifecyclePolicyType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { LifecyclePolicyType.fromValue(it) }
                // Ends the loop when the object closes, while the else branch consumes the values
                // of members not listed above.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
