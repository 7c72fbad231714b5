/*
 * Requires both name and type, checked in that order during construction. A block that sets only
 * type therefore fails on name first, and one setting only name fails on type.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSecurityPolicyRequest private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Holds a SecurityPolicyType value, which requireNotNull guarantees is non-null once built.
     */
    public val type: SecurityPolicyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSecurityPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: SecurityPolicyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSecurityPolicyRequest = GetSecurityPolicyRequest(this)
    }
}
