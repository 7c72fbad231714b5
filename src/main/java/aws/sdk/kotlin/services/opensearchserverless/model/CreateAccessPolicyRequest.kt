package aws.sdk.kotlin.services.opensearchserverless.model

/**
 * Building throws IllegalArgumentException when name, policy or type is null. clientToken and
 * description may stay null.
 */
public class CreateAccessPolicyRequest private constructor(builder: Builder) {
    /**
     * <p>The unique identifier of the request.</p>
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * <p>A description of the policy.</p>
     */
    public val description: kotlin.String? = builder.description

    /**
     * <p>The name of the policy.</p>
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * <p>The policy document to use as the content for the new policy.</p>
     */
    public val policy: kotlin.String = requireNotNull(builder.policy) { "A non-null value must be provided for policy" }

    /**
     * <p>The type of policy.</p>
     */
    public val type: aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    /**
     * Returns a copy of this instance, modified by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAccessPolicyRequest = Builder(this).apply(block).build()

    /**
     * The full policy document is included, so a long policy makes this string just as long.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateAccessPolicyRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("name=$name,")
        append("policy=$policy,")
        append("type=$type")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier fold over all five fields, in the same order as equals. A null
     * clientToken or description contributes 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (policy.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAccessPolicyRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (policy != other.policy) return false
        if (type != other.type) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAccessPolicyRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>The unique identifier of the request.</p>
         */
        public var clientToken: kotlin.String? = null

        /**
         * <p>A description of the policy.</p>
         */
        public var description: kotlin.String? = null

        /**
         * <p>The name of the policy.</p>
         */
        public var name: kotlin.String? = null

        /**
         * <p>The policy document to use as the content for the new policy.</p>
         */
        public var policy: kotlin.String? = null

        /**
         * <p>The type of policy.</p>
         */
        public var type: aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyType? = null


        /**
         * Copies every field. Any new member must also be added here, in toString, hashCode and
         * equals.
         */
        @PublishedApi
        internal constructor(x: CreateAccessPolicyRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.name = x.name
            this.policy = x.policy
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateAccessPolicyRequest = CreateAccessPolicyRequest(this)

        /**
         * Swaps null required members for placeholders so that build() will not throw on them.
         * Name and policy become empty strings.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
            if (policy == null) policy = ""
            // Uses a marked unknown type rather than guessing a real AccessPolicyType.
            if (type == null) type = aws.sdk.kotlin.services.opensearchserverless.model.AccessPolicyType.SdkUnknown("no value provided")
        }
    }
}
