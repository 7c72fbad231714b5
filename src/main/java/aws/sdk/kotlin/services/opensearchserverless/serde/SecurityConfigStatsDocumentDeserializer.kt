/*
 * Reads a SecurityConfigStats object with one Long field. The loop matches known field indexes,
 * skips any other field and stops when the deserializer reports no more fields, then corrects and
 * builds the result.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.SecurityConfigStats
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSecurityConfigStatsDocument(deserializer: Deserializer): SecurityConfigStats {
    val builder = SecurityConfigStats.Builder()
    // The wire name starts with a capital letter, unlike the camelCase names in the other files.
    // Input keyed "samlConfigCount" would not match this descriptor and would be skipped.
    val SAMLCONFIGCOUNT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SamlConfigCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAMLCONFIGCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SAMLCONFIGCOUNT_DESCRIPTOR.index -> builder.samlConfigCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the count never appears in the input, it is left unset on the builder when correctErrors
    // runs.
    builder.correctErrors()
    return builder.build()
}
