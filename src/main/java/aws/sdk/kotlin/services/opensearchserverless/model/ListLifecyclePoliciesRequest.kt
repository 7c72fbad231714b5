/*
 * Holds the inputs of a lifecycle policy listing call: type is required, while the result cap and
 * nextToken are optional.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLifecyclePoliciesRequest private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException from the constructor, and so from the companion invoke, when
     * the block never sets type; for example, ListLifecyclePoliciesRequest { maxResults = 10 }
     * fails.
     */
    public val type: LifecyclePolicyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLifecyclePoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: LifecyclePolicyType? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLifecyclePoliciesRequest = ListLifecyclePoliciesRequest(this)
    }
}
