/*
 * A configuration value in which instanceArn is required. requireNotNull in the constructor throws
 * IllegalArgumentException during invoke if the block leaves instanceArn null. userAttribute and
 * groupAttribute may be omitted and then stay null.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIamIdentityCenterConfigOptions private constructor(builder: Builder) {
    public val instanceArn: String = requireNotNull(builder.instanceArn) { "A non-null value must be provided for instanceArn" }
    public val userAttribute: IamIdentityCenterUserAttribute? = builder.userAttribute
    /**
     * Takes an IamIdentityCenterGroupAttribute, either GroupId, GroupName or an SdkUnknown
     * wrapping some other string.
     */
    public val groupAttribute: IamIdentityCenterGroupAttribute? = builder.groupAttribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateIamIdentityCenterConfigOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceArn: String? = null
        public var userAttribute: IamIdentityCenterUserAttribute? = null
        public var groupAttribute: IamIdentityCenterGroupAttribute? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateIamIdentityCenterConfigOptions = CreateIamIdentityCenterConfigOptions(this)
    }
}
