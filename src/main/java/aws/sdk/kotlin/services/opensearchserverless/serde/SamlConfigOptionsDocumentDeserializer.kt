/*
 * Parses SAML config options from a JSON object by matching five known keys against a descriptor
 * and storing each value on a builder as it arrives. Four values are strings and sessionTimeout is
 * an integer. Keys outside the five are skipped, and the builder is corrected and built once the
 * object ends.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.SamlConfigOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSamlConfigOptionsDocument(deserializer: Deserializer): SamlConfigOptions {
    val builder = SamlConfigOptions.Builder()
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadata"))
    val OPENSEARCHSERVERLESSENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openSearchServerlessEntityId"))
    val SESSIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sessionTimeout"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(OPENSEARCHSERVERLESSENTITYID_DESCRIPTOR)
        field(SESSIONTIMEOUT_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GROUPATTRIBUTE_DESCRIPTOR.index -> builder.groupAttribute = deserializeString()
                // metadata is stored as a plain string, and nothing here parses its content.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeString()
                OPENSEARCHSERVERLESSENTITYID_DESCRIPTOR.index -> builder.openSearchServerlessEntityId = deserializeString()
                // sessionTimeout is the only numeric field and is read as an Int. Its unit is not
                // fixed by this code.
                SESSIONTIMEOUT_DESCRIPTOR.index -> builder.sessionTimeout = deserializeInt()
                USERATTRIBUTE_DESCRIPTOR.index -> builder.userAttribute = deserializeString()
                // Missing keys leave their builder properties unassigned, and a duplicated key
                // keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
