/*
 * Holds the optional inputs of a collection listing call: a CollectionFilters object, a result cap
 * and a nextToken, each stored as it was set on the Builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectionsRequest private constructor(builder: Builder) {
    /**
     * Left null when no filter is set; this class does not put an empty CollectionFilters in its
     * place.
     */
    public val collectionFilters: CollectionFilters? = builder.collectionFilters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCollectionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionFilters: CollectionFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCollectionsRequest = ListCollectionsRequest(this)
    }
}
