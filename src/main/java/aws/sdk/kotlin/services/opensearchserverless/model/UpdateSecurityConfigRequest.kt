package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Construction throws IllegalArgumentException when configVersion or id is still null on the
 * builder. Every other field may stay null.
 */
public class UpdateSecurityConfigRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier to ensure idempotency of the request.
     */
    public val clientToken: String? = builder.clientToken
    /**
     * The version of the security configuration to be updated.
     */
    public val configVersion: kotlin.String = requireNotNull(builder.configVersion) { "A non-null value must be provided for configVersion" }
    /**
     * A description of the security configuration.
     */
    public val description: String? = builder.description
    /**
     * Describes IAM federation options.
     */
    public val iamFederationOptions: IamFederationConfigOptions? = builder.iamFederationOptions
    /**
     * Describes IAM Identity Center options updates.
     */
    public val iamIdentityCenterOptionsUpdates: UpdateIamIdentityCenterConfigOptions? = builder.iamIdentityCenterOptionsUpdates
    /**
     * The unique identifier of the security configuration.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * Describes SAML options.
     */
    public val samlOptions: SamlConfigOptions? = builder.samlOptions

    override fun toString(): String = buildString {
        append("UpdateSecurityConfigRequest(")
        append("clientToken=$clientToken,")
        append("configVersion=$configVersion,")
        append("description=$description,")
        append("iamFederationOptions=$iamFederationOptions,")
        append("iamIdentityCenterOptionsUpdates=$iamIdentityCenterOptionsUpdates,")
        append("id=$id,")
        append("samlOptions=$samlOptions")
        append(")")
    }

    /**
     * Combines fields in the same order that equals compares them, multiplying by 31 at each step.
     * A null optional adds 0, so requests that are equal under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (configVersion.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (iamFederationOptions?.hashCode() ?: 0)
        result = 31 * result + (iamIdentityCenterOptionsUpdates?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (samlOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateSecurityConfigRequest

        if (clientToken != other.clientToken) return false
        if (configVersion != other.configVersion) return false
        if (description != other.description) return false
        if (iamFederationOptions != other.iamFederationOptions) return false
        if (iamIdentityCenterOptionsUpdates != other.iamIdentityCenterOptionsUpdates) return false
        if (id != other.id) return false
        if (samlOptions != other.samlOptions) return false

        return true
    }

    /**
     * Create a copy of this object, replacing some fields with new values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSecurityConfigRequest = Builder(this).apply(block).build()

    public companion object {
        // Starts from an empty builder, so block must set configVersion and id or build throws.
        public operator fun invoke(block: Builder.() -> Unit): UpdateSecurityConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Unique, case-sensitive identifier to ensure idempotency of the request.
         */
        public var clientToken: String? = null
        /**
         * The version of the security configuration to be updated.
         */
        public var configVersion: kotlin.String? = null
        /**
         * A description of the security configuration.
         */
        public var description: String? = null
        /**
         * Describes IAM federation options.
         */
        public var iamFederationOptions: IamFederationConfigOptions? = null
        /**
         * Describes IAM Identity Center options updates.
         */
        public var iamIdentityCenterOptionsUpdates: UpdateIamIdentityCenterConfigOptions? = null
        /**
         * The unique identifier of the security configuration.
         */
        public var id: kotlin.String? = null
        /**
         * Describes SAML options.
         */
        public var samlOptions: SamlConfigOptions? = null

        @PublishedApi
        internal constructor()
        /**
         * Copies each field reference as is. Nested option objects are shared with the source
         * instance, not duplicated.
         */
        @PublishedApi
        internal constructor(x: UpdateSecurityConfigRequest) : this() {
            this.clientToken = x.clientToken
            this.configVersion = x.configVersion
            this.description = x.description
            this.iamFederationOptions = x.iamFederationOptions
            this.iamIdentityCenterOptionsUpdates = x.iamIdentityCenterOptionsUpdates
            this.id = x.id
            this.samlOptions = x.samlOptions
        }

        @PublishedApi
        internal fun build(): UpdateSecurityConfigRequest = UpdateSecurityConfigRequest(this)

        /**
         * Describes IAM federation options.
         */
        public fun iamFederationOptions(block: IamFederationConfigOptions.Builder.() -> Unit) {
            // Assigns a freshly built object and discards any value set earlier for this field,
            // with no merge.
            this.iamFederationOptions = IamFederationConfigOptions.invoke(block)
        }

        /**
         * Describes IAM Identity Center options updates.
         */
        public fun iamIdentityCenterOptionsUpdates(block: UpdateIamIdentityCenterConfigOptions.Builder.() -> Unit) {
            this.iamIdentityCenterOptionsUpdates = UpdateIamIdentityCenterConfigOptions.invoke(block)
        }

        /**
         * Describes SAML options.
         */
        public fun samlOptions(block: SamlConfigOptions.Builder.() -> Unit) {
            this.samlOptions = SamlConfigOptions.invoke(block)
        }

        /**
         * Fills the two required fields with an empty string when unset, so build then passes the
         * requireNotNull checks instead of throwing.
         */
        internal fun correctErrors(): Builder = apply {
            if (configVersion == null) configVersion = ""
            if (id == null) id = ""
        }
    }
}
