/*
 * Maps security configuration type strings to three known singletons, Saml, Iamidentitycenter and
 * Iamfederation, and wraps any other string in SdkUnknown, so no string fails to map.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class SecurityConfigType {
    public object Saml : SecurityConfigType() {
        override val value: String = "saml"

        override fun toString(): String = "Saml"
    }

    public object Iamidentitycenter : SecurityConfigType() {
        override val value: String = "iamidentitycenter"

        override fun toString(): String = "Iamidentitycenter"
    }

    public object Iamfederation : SecurityConfigType() {
        override val value: String = "iamfederation"

        override fun toString(): String = "Iamfederation"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SecurityConfigType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "saml" gives Saml, while "SAML" gives SdkUnknown("SAML"); two
         * SdkUnknown values are equal when their strings are equal.
         */
        public fun fromValue(value: kotlin.String): SecurityConfigType = when (value) {
            "saml" -> Saml
            "iamidentitycenter" -> Iamidentitycenter
            "iamfederation" -> Iamfederation
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
