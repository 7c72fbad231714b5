/*
 * Holds the result of creating an access policy, which is a single optional AccessPolicyDetail.
 * Instances only come from the Builder. The companion invoke runs a block on a new Builder, copy
 * runs it on a Builder seeded from this instance, and build hands the Builder to the private
 * constructor. The Builder can also construct the detail in place from a nested block. Equality,
 * hashing and text form all derive from that one field.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public class CreateAccessPolicyResponse private constructor(builder: Builder) {
    /**
     * <p>Details about the created policy.</p>
     */
    public val accessPolicyDetail: aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyDetail? = builder.accessPolicyDetail

    /**
     * Returns a copy of this instance, modified by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAccessPolicyResponse = Builder(this).apply(block).build()

    /**
     * Produces CreateAccessPolicyResponse(accessPolicyDetail=...), and the string template prints
     * null when no detail is set.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateAccessPolicyResponse(")
        append("accessPolicyDetail=$accessPolicyDetail")
        append(")")
    }

    /**
     * Uses the detail's hash alone so it agrees with equals; an absent detail hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        return accessPolicyDetail.hashCode()
    }

    /**
     * Equal when the classes match and the details compare equal, which includes both details
     * being null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAccessPolicyResponse

        if (accessPolicyDetail != other.accessPolicyDetail) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAccessPolicyResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>Details about the created policy.</p>
         */
        public var accessPolicyDetail: aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyDetail? = null


        @PublishedApi
        internal constructor(x: CreateAccessPolicyResponse) : this() {
            // Seeds the builder with this instance's detail, so a copy block changes only what it
            // assigns.
            this.accessPolicyDetail = x.accessPolicyDetail
        }

        @PublishedApi
        internal fun build(): CreateAccessPolicyResponse = CreateAccessPolicyResponse(this)

        /**
         * Nothing needs defaulting because the detail is optional, so the builder is returned as
         * is.
         */
        internal fun correctErrors(): Builder = apply {
        }

        /**
         * Details about the created policy.
         */
        public fun accessPolicyDetail(block: aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyDetail.Builder.() -> kotlin.Unit) {
            // Passes the block to AccessPolicyDetail.invoke and stores the result, replacing any
            // detail set earlier; calling it twice keeps only the second result.
            this.accessPolicyDetail = aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyDetail.invoke(block)
        }
    }
}
