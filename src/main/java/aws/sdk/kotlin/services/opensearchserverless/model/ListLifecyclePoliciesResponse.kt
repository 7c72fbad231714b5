/*
 * Holds a list of LifecyclePolicySummary values and a nextToken, both optional and read once from
 * the Builder at construction.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLifecyclePoliciesResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct; nothing here swaps one for the other.
     */
    public val lifecyclePolicySummaries: List<LifecyclePolicySummary>? = builder.lifecyclePolicySummaries
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLifecyclePoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lifecyclePolicySummaries: List<LifecyclePolicySummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLifecyclePoliciesResponse = ListLifecyclePoliciesResponse(this)

        /**
         * Returns the builder unchanged, since no field needs a fallback.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
