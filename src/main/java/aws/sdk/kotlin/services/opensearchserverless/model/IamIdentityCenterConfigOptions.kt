/*
 * Holds the same instanceArn, userAttribute and groupAttribute fields as
 * CreateIamIdentityCenterConfigOptions, plus application arn, name and description. Here every
 * field is nullable and none is enforced, so any partially filled builder builds. Values are
 * copied from the Builder once during construction.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IamIdentityCenterConfigOptions private constructor(builder: Builder) {
    public val applicationArn: String? = builder.applicationArn
    public val applicationDescription: String? = builder.applicationDescription
    public val applicationName: String? = builder.applicationName
    public val groupAttribute: IamIdentityCenterGroupAttribute? = builder.groupAttribute
    /**
     * Optional here, although CreateIamIdentityCenterConfigOptions requires it through
     * requireNotNull. Code moving values from this class into that one must handle null.
     */
    public val instanceArn: String? = builder.instanceArn
    public val userAttribute: IamIdentityCenterUserAttribute? = builder.userAttribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IamIdentityCenterConfigOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationArn: String? = null
        public var applicationDescription: String? = null
        public var applicationName: String? = null
        public var groupAttribute: IamIdentityCenterGroupAttribute? = null
        public var instanceArn: String? = null
        public var userAttribute: IamIdentityCenterUserAttribute? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamIdentityCenterConfigOptions = IamIdentityCenterConfigOptions(this)

        /**
         * Returns this builder unchanged, so unset fields remain null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
