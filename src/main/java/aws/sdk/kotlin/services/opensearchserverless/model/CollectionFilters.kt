package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters to scope a list of collections.
 */
public class CollectionFilters private constructor(builder: Builder) {
    /**
     * The name of the collection group associated with the list of collections.
     */
    public val collectionGroupName: String? = builder.collectionGroupName

    /**
     * The name of the collection associated with the list of collections.
     */
    public val name: String? = builder.name

    /**
     * The status of the collection associated with the list of collections.
     */
    public val status: CollectionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectionFilters = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, with no comma after status. A null prints as "null".
     */
    override fun toString(): String = buildString {
        append("CollectionFilters(")
        append("collectionGroupName=$collectionGroupName,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    /**
     * A null field counts as 0, so a filter with nothing set hashes to 0. With only status set,
     * the result is its hashCode times 31.
     */
    override fun hashCode(): Int {
        var result = collectionGroupName?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CollectionFilters

        if (collectionGroupName != other.collectionGroupName) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CollectionFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the collection group associated with the list of collections.
         */
        public var collectionGroupName: String? = null

        /**
         * The name of the collection associated with the list of collections.
         */
        public var name: String? = null

        /**
         * The status of the collection associated with the list of collections.
         */
        public var status: CollectionStatus? = null

        // @PublishedApi lets the public inline copy() call this internal constructor. Without it,
        // copy() would not compile.
        @PublishedApi
        internal constructor()

        // A new field must be added here, or copy() will reset it to null.
        @PublishedApi
        internal constructor(x: CollectionFilters) : this() {
            this.collectionGroupName = x.collectionGroupName
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CollectionFilters = CollectionFilters(this)

        // Returns this unchanged; no filter field is corrected or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
