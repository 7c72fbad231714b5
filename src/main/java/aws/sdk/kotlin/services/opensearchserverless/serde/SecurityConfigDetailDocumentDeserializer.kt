/*
 * Builds a SecurityConfigDetail from a structured document read through the given Deserializer.
 * Nine field descriptors map wire names to kinds and are grouped into one object descriptor. A
 * loop asks the deserializer for each next known field index and stores the decoded value on a
 * builder. Three nested option objects are handed to their own document deserializers. After the
 * input runs out, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.SecurityConfigDetail
import aws.sdk.kotlin.services.opensearchserverless.model.SecurityConfigType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSecurityConfigDetailDocument(deserializer: Deserializer): SecurityConfigDetail {
    // The builder collects values as fields arrive in any order. Any field that is missing from
    // the input stays unset on the builder.
    val builder = SecurityConfigDetail.Builder()
    val CONFIGVERSION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("configVersion"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IAMFEDERATIONOPTIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamFederationOptions"))
    val IAMIDENTITYCENTEROPTIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamIdentityCenterOptions"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTMODIFIEDDATE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedDate"))
    val SAMLOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("samlOptions"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGVERSION_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IAMFEDERATIONOPTIONS_DESCRIPTOR)
        field(IAMIDENTITYCENTEROPTIONS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(SAMLOPTIONS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null, which means the object has no more
    // fields. Each branch must consume exactly one value so that the next call lands on the next
    // field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGVERSION_DESCRIPTOR.index -> builder.configVersion = deserializeString()
                // Dates are read as raw Long values. No timestamp conversion happens here.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested deserializer is passed the same deserializer and reads the whole
                // sub-object from the current position. Control then returns to this loop at the
                // next field.
                IAMFEDERATIONOPTIONS_DESCRIPTOR.index -> builder.iamFederationOptions = deserializeIamFederationConfigOptionsDocument(deserializer)
                IAMIDENTITYCENTEROPTIONS_DESCRIPTOR.index -> builder.iamIdentityCenterOptions = deserializeIamIdentityCenterConfigOptionsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeLong()
                SAMLOPTIONS_DESCRIPTOR.index -> builder.samlOptions = deserializeSamlConfigOptionsDocument(deserializer)
                // The wire string is turned into a SecurityConfigType through fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = SecurityConfigType.fromValue(deserializeString())
                // When a field is not in the descriptor, its index matches no branch and skipValue
                // discards it, so extra fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field the input actually set.
    builder.correctErrors()
    return builder.build()
}
