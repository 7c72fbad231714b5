/*
 * Holds a read-only snapshot of one security policy: name, type, description, the policy body as a
 * Document, its version and two dates, each optional and read once from the Builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

public class SecurityPolicyDetail private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: SecurityPolicyType? = builder.type
    public val description: String? = builder.description
    /**
     * Kept as a Document, an untyped tree, rather than the String that
     * UpdateLifecyclePolicyRequest in this package uses for its policy.
     */
    public val policy: Document? = builder.policy
    public val policyVersion: String? = builder.policyVersion
    public val createdDate: Long? = builder.createdDate
    public val lastModifiedDate: Long? = builder.lastModifiedDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityPolicyDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: SecurityPolicyType? = null
        public var description: String? = null
        public var policy: Document? = null
        public var policyVersion: String? = null
        public var createdDate: Long? = null
        public var lastModifiedDate: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecurityPolicyDetail = SecurityPolicyDetail(this)

        /**
         * Returns the builder unchanged, as no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
