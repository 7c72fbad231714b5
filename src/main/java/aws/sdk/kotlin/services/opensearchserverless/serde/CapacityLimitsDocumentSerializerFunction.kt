/*
 * Wraps serializeCapacityLimitsDocument as a two-argument function object, so the serializer and
 * value can be passed where a Function2 is expected.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CapacityLimits
import aws.smithy.kotlin.runtime.serde.Serializer

internal object CapacityLimitsDocumentSerializerFunction : Function2<Serializer, CapacityLimits, Unit> {
    override fun invoke(serializer: Serializer, value: CapacityLimits) {
        serializeCapacityLimitsDocument(serializer, value)
    }
}
