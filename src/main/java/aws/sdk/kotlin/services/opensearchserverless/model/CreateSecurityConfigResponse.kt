/*
 * Wraps one optional SecurityConfigDetail, copied from the Builder when invoke builds. An empty
 * block yields an instance whose detail is null.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSecurityConfigResponse private constructor(builder: Builder) {
    public val securityConfigDetail: SecurityConfigDetail? = builder.securityConfigDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSecurityConfigResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var securityConfigDetail: SecurityConfigDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSecurityConfigResponse = CreateSecurityConfigResponse(this)

        /**
         * Returns this builder unchanged, so build copies exactly what was set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
