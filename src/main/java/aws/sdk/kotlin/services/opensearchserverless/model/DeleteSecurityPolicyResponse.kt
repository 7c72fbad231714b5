/*
 * Defines a response type with no data; callers obtain it through the companion invoke, which
 * configures a new Builder with the given block and then builds.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSecurityPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSecurityPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSecurityPolicyResponse(")
        append(")")
    }

    /**
     * Returning the class's hash keeps hashCode consistent with equals, which treats all instances
     * of this class as equal.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSecurityPolicyResponse
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSecurityPolicyResponse) : this()

        /**
         * Passes the builder to the private constructor, which reads nothing from it.
         */
        @PublishedApi
        internal fun build(): DeleteSecurityPolicyResponse = DeleteSecurityPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
