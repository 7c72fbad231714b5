/*
 * Writes an EncryptionConfig as a JSON object with up to two keys, emitting each key only when its
 * property is non-null.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.EncryptionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeEncryptionConfigDocument(input: EncryptionConfig) {
    // The wire key keeps the service's "AWSOwnedKey" spelling.
    val AWSOWNEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AWSOwnedKey"))

    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSOWNEDKEY_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null. For example, with only
        // kmsKeyArn set the object holds that one key, and with both null it has no keys.
        input.aWSOwnedKey?.let { field(AWSOWNEDKEY_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
    }
}
