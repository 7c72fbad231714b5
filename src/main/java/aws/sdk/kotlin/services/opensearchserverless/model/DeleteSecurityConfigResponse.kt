/*
 * Represents an empty response with no properties, so toString always yields just the class name
 * with empty parentheses and every instance equals every other.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSecurityConfigResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSecurityConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSecurityConfigResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSecurityConfigResponse
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * The source instance is ignored because there are no fields to copy, so the result
         * matches a builder made by the plain constructor.
         */
        @PublishedApi
        internal constructor(x: DeleteSecurityConfigResponse) : this()

        @PublishedApi
        internal fun build(): DeleteSecurityConfigResponse = DeleteSecurityConfigResponse(this)

        /**
         * Returns this builder untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
