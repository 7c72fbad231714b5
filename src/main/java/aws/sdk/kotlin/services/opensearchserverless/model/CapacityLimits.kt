/*
 * Holds two optional integer limits, copied once from a mutable Builder when the instance is
 * constructed. Callers set the Builder fields inside the invoke block, and a field left untouched
 * stays null in the result rather than taking a default.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityLimits private constructor(builder: Builder) {
    public val maxIndexingCapacityInOcu: Int? = builder.maxIndexingCapacityInOcu
    public val maxSearchCapacityInOcu: Int? = builder.maxSearchCapacityInOcu

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CapacityLimits = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxIndexingCapacityInOcu: Int? = null
        public var maxSearchCapacityInOcu: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CapacityLimits = CapacityLimits(this)
    }
}
