/*
 * Holds a read-only snapshot of one lifecycle policy. Callers fill a Builder inside the block
 * passed to the companion invoke, and the constructor reads each builder field once into a val;
 * every field is optional and no checks are made.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

public class LifecyclePolicyDetail private constructor(builder: Builder) {
    public val createdDate: Long? = builder.createdDate
    public val description: String? = builder.description
    public val lastModifiedDate: Long? = builder.lastModifiedDate
    public val name: String? = builder.name
    /**
     * Kept as a Document, so the policy body stays an untyped tree rather than a fixed class.
     */
    public val policy: Document? = builder.policy
    public val policyVersion: String? = builder.policyVersion
    public val type: LifecyclePolicyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LifecyclePolicyDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdDate: Long? = null
        public var description: String? = null
        public var lastModifiedDate: Long? = null
        public var name: String? = null
        public var policy: Document? = null
        public var policyVersion: String? = null
        public var type: LifecyclePolicyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetail = LifecyclePolicyDetail(this)

        /**
         * Returns the builder unchanged, since no field is required and so nothing needs filling
         * in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
