/*
 * Holds a read-only snapshot of one security configuration: a type tag, version, id, dates,
 * description and three option objects for SAML, IAM Identity Center and IAM federation. Every
 * field is optional and is read once from the Builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SecurityConfigDetail private constructor(builder: Builder) {
    public val configVersion: String? = builder.configVersion
    public val createdDate: Long? = builder.createdDate
    public val description: String? = builder.description
    /**
     * The three option fields are independent nullable values; nothing here checks that the one
     * that is set agrees with type, or that only one is set.
     */
    public val iamFederationOptions: IamFederationConfigOptions? = builder.iamFederationOptions
    public val iamIdentityCenterOptions: IamIdentityCenterConfigOptions? = builder.iamIdentityCenterOptions
    public val id: String? = builder.id
    public val lastModifiedDate: Long? = builder.lastModifiedDate
    public val samlOptions: SamlConfigOptions? = builder.samlOptions
    public val type: SecurityConfigType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityConfigDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configVersion: String? = null
        public var createdDate: Long? = null
        public var description: String? = null
        public var iamFederationOptions: IamFederationConfigOptions? = null
        public var iamIdentityCenterOptions: IamIdentityCenterConfigOptions? = null
        public var id: String? = null
        public var lastModifiedDate: Long? = null
        public var samlOptions: SamlConfigOptions? = null
        public var type: SecurityConfigType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecurityConfigDetail = SecurityConfigDetail(this)

        /**
         * Returns the builder unchanged, since all nine fields may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
