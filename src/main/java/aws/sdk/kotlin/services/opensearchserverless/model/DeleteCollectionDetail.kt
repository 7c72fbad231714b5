/*
 * Carries a collection's id, name and status, each nullable and copied from the Builder at
 * construction. status is a CollectionStatus such as Deleting, or an SdkUnknown holding any other
 * string.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCollectionDetail private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val status: CollectionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteCollectionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var status: CollectionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCollectionDetail = DeleteCollectionDetail(this)

        /**
         * Returns the same builder without modifying it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
