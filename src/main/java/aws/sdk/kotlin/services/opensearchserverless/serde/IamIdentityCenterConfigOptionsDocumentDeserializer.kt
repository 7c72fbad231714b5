/*
 * Reads an IamIdentityCenterConfigOptions from a structured input such as JSON. Six string members
 * are described by their wire names. A loop asks the deserializer for the index of each next field
 * it finds and sets the matching builder property, and the two attribute members are converted to
 * enum types. Unknown members are skipped, and the builder is finished once the input object ends.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.IamIdentityCenterConfigOptions
import aws.sdk.kotlin.services.opensearchserverless.model.IamIdentityCenterGroupAttribute
import aws.sdk.kotlin.services.opensearchserverless.model.IamIdentityCenterUserAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeIamIdentityCenterConfigOptionsDocument(deserializer: Deserializer): IamIdentityCenterConfigOptions {
    val builder = IamIdentityCenterConfigOptions.Builder()
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationArn"))
    val APPLICATIONDESCRIPTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationDescription"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val GROUPATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupAttribute"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))
    // Each field gets its index from the order of registration here, so the branches below match
    // by descriptor index, whatever order the members have in the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(APPLICATIONDESCRIPTION_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(GROUPATTRIBUTE_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields. A member not in the descriptor
            // falls to skipValue, which consumes its value so that reading stays aligned with the
            // next field.
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                APPLICATIONDESCRIPTION_DESCRIPTOR.index -> builder.applicationDescription = deserializeString()
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                // The raw string becomes an IamIdentityCenterGroupAttribute through fromValue, and
                // userAttribute below is converted the same way to its own type.
                GROUPATTRIBUTE_DESCRIPTOR.index -> builder.groupAttribute = deserializeString().let { IamIdentityCenterGroupAttribute.fromValue(it) }
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                USERATTRIBUTE_DESCRIPTOR.index -> builder.userAttribute = deserializeString().let { IamIdentityCenterUserAttribute.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the input are still unset here, and correctErrors acts on the builder
    // before build creates the value.
    builder.correctErrors()
    return builder.build()
}
