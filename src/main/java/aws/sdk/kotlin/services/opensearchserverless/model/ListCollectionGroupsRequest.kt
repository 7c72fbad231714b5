/*
 * Holds the two optional inputs of a collection-group listing call, both set through the Builder
 * block and stored as given.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectionGroupsRequest private constructor(builder: Builder) {
    /**
     * No default or range check is applied here, so a null stays null.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCollectionGroupsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCollectionGroupsRequest = ListCollectionGroupsRequest(this)
    }
}
