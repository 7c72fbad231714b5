/*
 * Wraps the single optional CreateCollectionDetail. Building through invoke never fails, because
 * that one field may stay null.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCollectionResponse private constructor(builder: Builder) {
    public val createCollectionDetail: CreateCollectionDetail? = builder.createCollectionDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCollectionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createCollectionDetail: CreateCollectionDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCollectionResponse = CreateCollectionResponse(this)

        /**
         * Returns the builder unchanged before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
