/*
 * A value type with no properties. The companion invoke runs the caller's block on a fresh Builder
 * and then builds, but nothing set in the block reaches the result.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccessPolicyDetail private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessPolicyDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessPolicyDetail = AccessPolicyDetail(this)
    }
}
