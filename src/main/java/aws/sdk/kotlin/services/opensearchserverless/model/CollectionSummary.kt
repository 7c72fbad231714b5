/*
 * A compact view of a collection holding id, name, arn and status. Each is optional and is copied
 * from the Builder when invoke calls build.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CollectionSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * Uses the sealed CollectionStatus, so a status outside the four listed cases is held as
     * SdkUnknown.
     */
    public val status: CollectionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var id: String? = null
        public var name: String? = null
        public var status: CollectionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CollectionSummary = CollectionSummary(this)

        /**
         * Returns the builder unchanged, ready for build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
