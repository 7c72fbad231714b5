/*
 * Models one attribute choice as a closed set of singleton objects plus an SdkUnknown wrapper, so
 * fromValue turns any string into a value without failing, and value gives the string back.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class IamIdentityCenterUserAttribute {
    public object UserId : IamIdentityCenterUserAttribute() {
        override val value: String = "UserId"

        override fun toString(): String = "UserId"
    }

    public object UserName : IamIdentityCenterUserAttribute() {
        override val value: String = "UserName"

        override fun toString(): String = "UserName"
    }

    public object Email : IamIdentityCenterUserAttribute() {
        override val value: String = "Email"

        override fun toString(): String = "Email"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IamIdentityCenterUserAttribute() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Email" gives the Email object, while "email"
         * gives SdkUnknown("email").
         */
        public fun fromValue(value: kotlin.String): IamIdentityCenterUserAttribute = when (value) {
            "UserId" -> UserId
            "UserName" -> UserName
            "Email" -> Email
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
