/*
 * Defines an exception that is only created through its Builder. The companion invoke runs a
 * configuration block on a fresh Builder, while copy runs it on a Builder seeded from an existing
 * instance. build then passes the builder's message to the OpenSearchServerlessException
 * constructor. Identity, hashing and text form rest on that message alone.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public class ConflictException private constructor(builder: Builder) : OpenSearchServerlessException(builder.message) {
    init {
        // Every instance marks its error metadata as a client error type during construction,
        // after the superclass has received the message.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    /**
     * Returns a copy of this instance, modified by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConflictException = Builder(this).apply(block).build()

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * Hashes only message, which keeps it consistent with equals; a null message hashes to 0
     * through Kotlin's nullable hashCode.
     */
    override fun hashCode(): kotlin.Int {
        return message.hashCode()
    }

    /**
     * Equal only when the other object has the exact same runtime class and an equal message, with
     * two null messages counting as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null


        /**
         * Used by copy to seed the builder with the existing message, so the block only overrides
         * what it assigns.
         */
        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Has no required field to default, because message may stay null, so it returns the
         * builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
