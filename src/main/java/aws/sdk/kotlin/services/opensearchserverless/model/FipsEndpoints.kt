/*
 * A pair of optional endpoint strings copied from the Builder. CollectionDetail nests one of these
 * alongside its own plain collectionEndpoint and dashboardEndpoint fields.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FipsEndpoints private constructor(builder: Builder) {
    public val collectionEndpoint: String? = builder.collectionEndpoint
    public val dashboardEndpoint: String? = builder.dashboardEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FipsEndpoints = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionEndpoint: String? = null
        public var dashboardEndpoint: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FipsEndpoints = FipsEndpoints(this)

        /**
         * Returns the builder unchanged, so either endpoint may still be null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
