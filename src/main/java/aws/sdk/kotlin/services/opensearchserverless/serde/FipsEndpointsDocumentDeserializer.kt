/*
 * Reads a FipsEndpoints object that carries two endpoint strings. The collectionEndpoint and
 * dashboardEndpoint keys are matched against a descriptor and assigned to a builder in arrival
 * order, and other keys are skipped.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.FipsEndpoints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFipsEndpointsDocument(deserializer: Deserializer): FipsEndpoints {
    val builder = FipsEndpoints.Builder()
    val COLLECTIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionEndpoint"))
    val DASHBOARDENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONENDPOINT_DESCRIPTOR)
        field(DASHBOARDENDPOINT_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex reports no further key, so the whole object is
    // consumed before build runs.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLECTIONENDPOINT_DESCRIPTOR.index -> builder.collectionEndpoint = deserializeString()
                DASHBOARDENDPOINT_DESCRIPTOR.index -> builder.dashboardEndpoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when neither key was present, before the builder becomes the result.
    builder.correctErrors()
    return builder.build()
}
