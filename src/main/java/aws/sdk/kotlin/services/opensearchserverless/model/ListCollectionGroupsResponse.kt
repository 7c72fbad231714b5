/*
 * Holds a list of CollectionGroupSummary values and a nextToken string, both optional and read
 * once from the Builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectionGroupsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are kept distinct; nothing here turns one into the other.
     */
    public val collectionGroupSummaries: List<CollectionGroupSummary>? = builder.collectionGroupSummaries
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCollectionGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionGroupSummaries: List<CollectionGroupSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCollectionGroupsResponse = ListCollectionGroupsResponse(this)

        /**
         * Returns the builder unchanged, as no field needs a fallback value.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
