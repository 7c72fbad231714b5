/*
 * Two optional attribute names held as plain strings, unlike the identity center options, which
 * use sealed attribute types. Values pass through from the Builder with no check on format or
 * presence.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IamFederationConfigOptions private constructor(builder: Builder) {
    public val groupAttribute: String? = builder.groupAttribute
    public val userAttribute: String? = builder.userAttribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IamFederationConfigOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupAttribute: String? = null
        public var userAttribute: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamFederationConfigOptions = IamFederationConfigOptions(this)

        /**
         * Returns the builder unchanged before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
