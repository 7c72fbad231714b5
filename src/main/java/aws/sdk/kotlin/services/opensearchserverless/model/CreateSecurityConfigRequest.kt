/*
 * A request model with two required fields, name and type, each enforced by requireNotNull when
 * build runs the constructor. Properties initialise in declaration order, so if both are missing
 * the exception names name, because it is checked first. The remaining fields are optional and
 * copied unchanged.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSecurityConfigRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    /**
     * The three option fields sit side by side. Nothing in this class requires the one matching
     * type to be set, or the others to be left null.
     */
    public val iamFederationOptions: IamFederationConfigOptions? = builder.iamFederationOptions
    public val iamIdentityCenterOptions: CreateIamIdentityCenterConfigOptions? = builder.iamIdentityCenterOptions
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val samlOptions: SamlConfigOptions? = builder.samlOptions
    public val type: SecurityConfigType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSecurityConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var iamFederationOptions: IamFederationConfigOptions? = null
        public var iamIdentityCenterOptions: CreateIamIdentityCenterConfigOptions? = null
        public var name: String? = null
        public var samlOptions: SamlConfigOptions? = null
        public var type: SecurityConfigType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSecurityConfigRequest = CreateSecurityConfigRequest(this)
    }
}
