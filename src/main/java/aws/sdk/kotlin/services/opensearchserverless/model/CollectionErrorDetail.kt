/*
 * Holds the four optional strings that describe a failed collection, as an immutable value.
 * Instances come only from the nested Builder: the companion `invoke` starts from an empty
 * builder, `copy` starts from one seeded with an existing instance, and either way the lambda runs
 * before `build` hands the builder to the private constructor. That constructor reads each builder
 * field once, so later builder changes do not reach the built object. `equals`, `hashCode` and
 * `toString` cover the same four fields.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error associated with a collection.
 */
public class CollectionErrorDetail private constructor(builder: Builder) {
    /**
     * The error code for the collection failure.
     */
    public val errorCode: String? = builder.errorCode

    /**
     * The error message for the collection failure.
     */
    public val errorMessage: String? = builder.errorMessage

    /**
     * The collection's unique identifier.
     */
    public val id: String? = builder.id

    /**
     * The name of the collection.
     */
    public val name: String? = builder.name

    public companion object {
        /**
         * Fields the block leaves unset stay null, so `CollectionErrorDetail {}` builds an
         * instance with all four fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CollectionErrorDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CollectionErrorDetail(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an all-null instance hashes to 0 and matches the null-safe
        // comparisons in `equals`.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CollectionErrorDetail

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values; the default empty block gives
     * an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CollectionErrorDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code for the collection failure.
         */
        public var errorCode: String? = null

        /**
         * The error message for the collection failure.
         */
        public var errorMessage: String? = null

        /**
         * The collection's unique identifier.
         */
        public var id: String? = null

        /**
         * The name of the collection.
         */
        public var name: String? = null

        // `@PublishedApi` lets the public inline `copy` call these internal members from callers'
        // code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CollectionErrorDetail) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.id = x.id
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CollectionErrorDetail = CollectionErrorDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
