/*
 * Holds a list of CollectionSummary values and a nextToken, both optional, read once from the
 * Builder when the companion invoke calls build.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectionsResponse private constructor(builder: Builder) {
    public val collectionSummaries: List<CollectionSummary>? = builder.collectionSummaries
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCollectionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionSummaries: List<CollectionSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCollectionsResponse = ListCollectionsResponse(this)

        /**
         * Returns the builder unchanged; with no required field, build cannot fail here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
