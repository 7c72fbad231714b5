/*
 * Wraps the single optional DeleteCollectionDetail. An empty invoke block still builds, leaving it
 * null.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCollectionResponse private constructor(builder: Builder) {
    public val deleteCollectionDetail: DeleteCollectionDetail? = builder.deleteCollectionDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteCollectionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleteCollectionDetail: DeleteCollectionDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCollectionResponse = DeleteCollectionResponse(this)

        /**
         * Returns the builder unchanged before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
