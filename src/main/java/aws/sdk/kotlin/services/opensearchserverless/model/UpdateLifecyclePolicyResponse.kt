/*
 * Immutable response model holding one optional lifecycle policy detail. Instances are made only
 * through the nested Builder: the companion invoke and copy each run a DSL block on a Builder,
 * then build passes that builder to the private constructor. Equality, hashing and the string form
 * all derive from that one field.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLifecyclePolicyResponse private constructor(builder: Builder) {
    /**
     * Details about the updated lifecycle policy.
     */
    public val lifecyclePolicyDetail: LifecyclePolicyDetail? = builder.lifecyclePolicyDetail

    /**
     * Prints, for example, "UpdateLifecyclePolicyResponse(lifecyclePolicyDetail=null)" when the
     * detail is unset.
     */
    override fun toString(): String = buildString {
        append("UpdateLifecyclePolicyResponse(")
        append("lifecyclePolicyDetail=$lifecyclePolicyDetail")
        append(")")
    }

    override fun hashCode(): Int {
        // A null detail hashes to 0, so two empty responses hash alike and are equal.
        return lifecyclePolicyDetail?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLifecyclePolicyResponse

        if (lifecyclePolicyDetail != other.lifecyclePolicyDetail) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLifecyclePolicyResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateLifecyclePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Details about the updated lifecycle policy.
         */
        public var lifecyclePolicyDetail: LifecyclePolicyDetail? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateLifecyclePolicyResponse) : this() {
            this.lifecyclePolicyDetail = x.lifecyclePolicyDetail
        }

        @PublishedApi
        internal fun build(): UpdateLifecyclePolicyResponse = UpdateLifecyclePolicyResponse(this)

        public fun lifecyclePolicyDetail(block: LifecyclePolicyDetail.Builder.() -> Unit) {
            // Replaces any earlier detail with a newly built one instead of merging into it.
            this.lifecyclePolicyDetail = LifecyclePolicyDetail.invoke(block)
        }

        /**
         * With no required fields, there is nothing to default, so the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
