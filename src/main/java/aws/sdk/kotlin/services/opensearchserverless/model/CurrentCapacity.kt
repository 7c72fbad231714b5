/*
 * Holds two optional Float readings, copied from the Builder at construction. They are Float while
 * CapacityLimits uses Int, so comparing a reading with a limit needs a conversion, for example
 * 2.5f against 4.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CurrentCapacity private constructor(builder: Builder) {
    public val currentIndexingCapacityInOcu: Float? = builder.currentIndexingCapacityInOcu
    public val currentSearchCapacityInOcu: Float? = builder.currentSearchCapacityInOcu

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CurrentCapacity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currentIndexingCapacityInOcu: Float? = null
        public var currentSearchCapacityInOcu: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CurrentCapacity = CurrentCapacity(this)

        /**
         * Returns the builder as is, leaving unset readings null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
