package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the minimum and maximum indexing and search capacity limits across all collections within a collection
 * group.
 */
public class CollectionGroupCapacityLimits private constructor(builder: Builder) {
    /**
     * The maximum OpenSearch Compute Units (OCUs) dedicated to indexing across all collections in the collection group.
     */
    public val maxIndexingCapacityInOcu: Float? = builder.maxIndexingCapacityInOcu

    /**
     * The maximum OpenSearch Compute Units (OCUs) dedicated to active search across all collections in the collection
     * group.
     */
    public val maxSearchCapacityInOcu: Float? = builder.maxSearchCapacityInOcu

    /**
     * The minimum OpenSearch Compute Units (OCUs) dedicated to indexing across all collections in the collection group.
     */
    public val minIndexingCapacityInOcu: Float? = builder.minIndexingCapacityInOcu

    /**
     * The minimum OpenSearch Compute Units (OCUs) dedicated to active search across all collections in the collection
     * group.
     */
    public val minSearchCapacityInOcu: Float? = builder.minSearchCapacityInOcu

    /**
     * Callers can write CollectionGroupCapacityLimits { maxSearchCapacityInOcu = 4f }. Limits left
     * unset stay null rather than 0.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectionGroupCapacityLimits = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CollectionGroupCapacityLimits(")
        append("maxIndexingCapacityInOcu=$maxIndexingCapacityInOcu,")
        append("maxSearchCapacityInOcu=$maxSearchCapacityInOcu,")
        append("minIndexingCapacityInOcu=$minIndexingCapacityInOcu,")
        append("minSearchCapacityInOcu=$minSearchCapacityInOcu")
        append(")")
    }

    /**
     * Each limit contributes its Float hashCode and a null contributes 0. Results combine with
     * multiplier 31 in declaration order, starting from maxIndexingCapacityInOcu.
     */
    override fun hashCode(): Int {
        var result = maxIndexingCapacityInOcu?.hashCode() ?: 0
        result = 31 * result + (maxSearchCapacityInOcu?.hashCode() ?: 0)
        result = 31 * result + (minIndexingCapacityInOcu?.hashCode() ?: 0)
        result = 31 * result + (minSearchCapacityInOcu?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CollectionGroupCapacityLimits

        if (maxIndexingCapacityInOcu != other.maxIndexingCapacityInOcu) return false
        if (maxSearchCapacityInOcu != other.maxSearchCapacityInOcu) return false
        if (minIndexingCapacityInOcu != other.minIndexingCapacityInOcu) return false
        if (minSearchCapacityInOcu != other.minSearchCapacityInOcu) return false

        return true
    }

    /**
     * Only the limits set in the block change; the others keep this instance's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CollectionGroupCapacityLimits = Builder(this).apply(block).build()

    /**
     * Neither the setters nor build() check that a minimum stays at or below its maximum, or that
     * a value is non-negative. Any Float, or null, passes through as given.
     */
    @SdkDsl
    public class Builder {
        /**
         * The maximum OpenSearch Compute Units (OCUs) dedicated to indexing across all collections in the collection group.
         */
        public var maxIndexingCapacityInOcu: Float? = null

        /**
         * The maximum OpenSearch Compute Units (OCUs) dedicated to active search across all collections in the collection
         * group.
         */
        public var maxSearchCapacityInOcu: Float? = null

        /**
         * The minimum OpenSearch Compute Units (OCUs) dedicated to indexing across all collections in the collection group.
         */
        public var minIndexingCapacityInOcu: Float? = null

        /**
         * The minimum OpenSearch Compute Units (OCUs) dedicated to active search across all collections in the collection
         * group.
         */
        public var minSearchCapacityInOcu: Float? = null

        // @PublishedApi lets the public inline companion invoke and copy() reach this internal
        // constructor.
        @PublishedApi
        internal constructor()

        // All four limits must be copied here, or copy() will reset the missing one to null.
        @PublishedApi
        internal constructor(x: CollectionGroupCapacityLimits) : this() {
            this.maxIndexingCapacityInOcu = x.maxIndexingCapacityInOcu
            this.maxSearchCapacityInOcu = x.maxSearchCapacityInOcu
            this.minIndexingCapacityInOcu = x.minIndexingCapacityInOcu
            this.minSearchCapacityInOcu = x.minSearchCapacityInOcu
        }

        // The constructor reads each builder field once. Changing the builder after build() does
        // not affect the returned instance.
        @PublishedApi
        internal fun build(): CollectionGroupCapacityLimits = CollectionGroupCapacityLimits(this)

        // Returns this unchanged; no limit is clamped or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
