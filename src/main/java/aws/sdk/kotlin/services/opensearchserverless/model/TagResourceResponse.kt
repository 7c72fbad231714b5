/*
 * Stands for a response with no content; instances are built by running a block on a fresh
 * Builder, and all instances compare equal and share one hash code.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceResponse
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        /**
         * The private constructor ignores the builder, so building sets no state.
         */
        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * Returns the same builder with nothing corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
