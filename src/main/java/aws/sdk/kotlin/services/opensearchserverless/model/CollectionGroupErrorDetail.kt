/*
 * Carries an error code and message together with the id and name they refer to. All four are
 * optional strings, copied from the Builder when invoke builds the instance, and none is checked
 * for presence.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CollectionGroupErrorDetail private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectionGroupErrorDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CollectionGroupErrorDetail = CollectionGroupErrorDetail(this)

        /**
         * Returns this builder unchanged, so any field left null stays null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
