/*
 * Holds two optional attribute choices for an IAM Identity Center configuration update, each left
 * null when the Builder block does not set it.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateIamIdentityCenterConfigOptions private constructor(builder: Builder) {
    /**
     * Typed as IamIdentityCenterUserAttribute, so a string outside that set must be passed as its
     * SdkUnknown wrapper.
     */
    public val userAttribute: IamIdentityCenterUserAttribute? = builder.userAttribute
    public val groupAttribute: IamIdentityCenterGroupAttribute? = builder.groupAttribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateIamIdentityCenterConfigOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var userAttribute: IamIdentityCenterUserAttribute? = null
        public var groupAttribute: IamIdentityCenterGroupAttribute? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateIamIdentityCenterConfigOptions = UpdateIamIdentityCenterConfigOptions(this)
    }
}
