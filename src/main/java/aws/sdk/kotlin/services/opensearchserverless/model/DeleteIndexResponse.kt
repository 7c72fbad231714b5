/*
 * A response type with no properties. invoke still accepts a block, but the built instance carries
 * nothing from the builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIndexResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteIndexResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIndexResponse = DeleteIndexResponse(this)

        /**
         * Returns the builder unchanged. There are no fields to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
