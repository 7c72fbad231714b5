/*
 * Holds the inputs of a lifecycle policy update, with name, type and policyVersion required and
 * clientToken, description and policy optional.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLifecyclePolicyRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    /**
     * Required fields are checked in declaration order, so when all three are missing the error
     * names name first; each failure throws IllegalArgumentException.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: LifecyclePolicyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * A plain String here, while the detail models in this package hold policy as a Document.
     */
    public val policy: String? = builder.policy
    public val policyVersion: String = requireNotNull(builder.policyVersion) { "A non-null value must be provided for policyVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateLifecyclePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var name: String? = null
        public var type: LifecyclePolicyType? = null
        public var policy: String? = null
        public var policyVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateLifecyclePolicyRequest = UpdateLifecyclePolicyRequest(this)
    }
}
