/*
 * Wraps a single optional count of SAML configurations, read from the Builder once at
 * construction.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SecurityConfigStats private constructor(builder: Builder) {
    public val samlConfigCount: Long? = builder.samlConfigCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityConfigStats = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A Long that is null when unset, not zero.
         */
        public var samlConfigCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecurityConfigStats = SecurityConfigStats(this)

        /**
         * Returns the builder unchanged, as null is allowed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
