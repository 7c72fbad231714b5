/*
 * Represents an empty response value; the companion invoke applies the caller's block to a new
 * Builder and builds, and because no fields exist, equals, hashCode and toString rest only on the
 * class.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an object of another class is unequal; anything that passes this check is
        // equal.
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this()

        /**
         * Hands the builder to the private constructor, which reads nothing from it.
         */
        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
