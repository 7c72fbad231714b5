/*
 * A single-field request whose id is mandatory. A block that leaves id null makes requireNotNull
 * throw IllegalArgumentException while invoke builds, so no instance ever exists with a null id.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSecurityConfigRequest private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSecurityConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSecurityConfigRequest = GetSecurityConfigRequest(this)
    }
}
