/*
 * Describes a parameterless request object; the companion invoke builds it from a block run on an
 * empty Builder, and equality, hashing and toString depend on the class alone.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPoliciesStatsRequest private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPoliciesStatsRequest = Builder().apply(block).build()
    }

    /**
     * Prints the class name followed by empty parentheses, for example GetPoliciesStatsRequest().
     */
    override fun toString(): String = buildString {
        append("GetPoliciesStatsRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPoliciesStatsRequest
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * Copies nothing from the given request, as it holds no state.
         */
        @PublishedApi
        internal constructor(x: GetPoliciesStatsRequest) : this()

        @PublishedApi
        internal fun build(): GetPoliciesStatsRequest = GetPoliciesStatsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
