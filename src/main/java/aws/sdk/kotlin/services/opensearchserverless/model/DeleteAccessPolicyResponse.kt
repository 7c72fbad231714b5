/*
 * Models a response that carries no fields: the companion invoke runs a configuration block on a
 * fresh Builder and builds it, so every instance holds the same empty state.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAccessPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAccessPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAccessPolicyResponse(")
        append(")")
    }

    /**
     * With no fields to mix in, the class's own hash is returned, so all instances hash alike,
     * matching equals below.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAccessPolicyResponse
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteAccessPolicyResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAccessPolicyResponse = DeleteAccessPolicyResponse(this)

        /**
         * There is nothing to repair, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
