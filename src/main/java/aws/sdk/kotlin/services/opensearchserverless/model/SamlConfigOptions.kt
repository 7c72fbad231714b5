/*
 * Holds SAML settings in which metadata is required and the group, user, entity id and timeout
 * fields are optional; the constructor rejects a missing metadata.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SamlConfigOptions private constructor(builder: Builder) {
    public val groupAttribute: String? = builder.groupAttribute
    /**
     * requireNotNull throws IllegalArgumentException when the builder's metadata is null.
     */
    public val metadata: String = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val openSearchServerlessEntityId: String? = builder.openSearchServerlessEntityId
    public val sessionTimeout: Int? = builder.sessionTimeout
    public val userAttribute: String? = builder.userAttribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SamlConfigOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupAttribute: String? = null
        public var metadata: String? = null
        public var openSearchServerlessEntityId: String? = null
        public var sessionTimeout: Int? = null
        public var userAttribute: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SamlConfigOptions = SamlConfigOptions(this)

        /**
         * Fills a null metadata with an empty string so that a later build passes the
         * requireNotNull check; a metadata that is already set, whether empty or not, is kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (metadata == null) metadata = ""
        }
    }
}
