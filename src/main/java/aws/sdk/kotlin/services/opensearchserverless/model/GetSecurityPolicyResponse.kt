/*
 * Wraps one optional SecurityPolicyDetail, copied from the Builder when invoke builds. An empty
 * block yields an instance whose detail is null.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSecurityPolicyResponse private constructor(builder: Builder) {
    public val securityPolicyDetail: SecurityPolicyDetail? = builder.securityPolicyDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSecurityPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var securityPolicyDetail: SecurityPolicyDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSecurityPolicyResponse = GetSecurityPolicyResponse(this)

        /**
         * Returns this builder unchanged, so build copies exactly what was set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
