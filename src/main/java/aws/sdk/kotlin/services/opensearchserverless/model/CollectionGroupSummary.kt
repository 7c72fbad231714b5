/*
 * A short form of a collection group, holding identifiers and a collection count. It is built by
 * running the caller's block on a fresh Builder and copying its four nullable fields.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CollectionGroupSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * Null here means the count was never set, which is distinct from an explicit 0.
     */
    public val numberOfCollections: Int? = builder.numberOfCollections

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectionGroupSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var id: String? = null
        public var name: String? = null
        public var numberOfCollections: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CollectionGroupSummary = CollectionGroupSummary(this)

        /**
         * Returns the builder as is, with no defaults filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
