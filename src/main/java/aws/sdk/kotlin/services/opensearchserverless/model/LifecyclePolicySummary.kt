/*
 * Carries the listing form of a lifecycle policy: the same name, type, description, version and
 * date fields as LifecyclePolicyDetail in this package, but without the policy body. Values are
 * read from the Builder once at construction, and none is required.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LifecyclePolicySummary private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: LifecyclePolicyType? = builder.type
    public val description: String? = builder.description
    public val policyVersion: String? = builder.policyVersion
    public val createdDate: Long? = builder.createdDate
    public val lastModifiedDate: Long? = builder.lastModifiedDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LifecyclePolicySummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: LifecyclePolicyType? = null
        public var description: String? = null
        public var policyVersion: String? = null
        public var createdDate: Long? = null
        public var lastModifiedDate: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicySummary = LifecyclePolicySummary(this)

        /**
         * Returns the builder as it is, since no field here must be non-null for build to succeed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
