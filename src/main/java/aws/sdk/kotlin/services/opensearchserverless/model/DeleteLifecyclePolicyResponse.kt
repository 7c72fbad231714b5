/*
 * Holds a field-free response object built through an empty Builder; invoke applies the caller's
 * block to a new Builder and calls build, which hands the builder to the private constructor
 * without reading it.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLifecyclePolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteLifecyclePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteLifecyclePolicyResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Any two instances of this exact class compare equal because there is no state, while null or
     * an object of a different class returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLifecyclePolicyResponse
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteLifecyclePolicyResponse) : this()

        @PublishedApi
        internal fun build(): DeleteLifecyclePolicyResponse = DeleteLifecyclePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
