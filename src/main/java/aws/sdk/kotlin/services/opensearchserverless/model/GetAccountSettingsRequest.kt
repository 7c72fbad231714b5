/*
 * Models a request with no parameters; invoke applies the caller's block to a new Builder and
 * builds it, and since the Builder has nothing to set, every result is equal to every other.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAccountSettingsRequest private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAccountSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountSettingsRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Identity short-circuits first; otherwise only the runtime class is compared, as there are no
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAccountSettingsRequest
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccountSettingsRequest) : this()

        @PublishedApi
        internal fun build(): GetAccountSettingsRequest = GetAccountSettingsRequest(this)

        /**
         * No fields need defaults, so this is a no-op.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
