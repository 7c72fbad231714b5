/*
 * Reads a JSON object into IamFederationConfigOptions, taking string values for the keys
 * "groupAttribute" and "userAttribute" and skipping every other key. Keys may come in any order,
 * and a missing key leaves its builder field unset.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.IamFederationConfigOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIamFederationConfigOptionsDocument(deserializer: Deserializer): IamFederationConfigOptions {
    val builder = IamFederationConfigOptions.Builder()
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GROUPATTRIBUTE_DESCRIPTOR.index -> builder.groupAttribute = deserializeString()
                USERATTRIBUTE_DESCRIPTOR.index -> builder.userAttribute = deserializeString()
                // A null index marks the end of the object and stops the loop; any unlisted key is
                // consumed by skipValue so parsing stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As in the response deserializer, correctErrors runs on the builder before build.
    builder.correctErrors()
    return builder.build()
}
