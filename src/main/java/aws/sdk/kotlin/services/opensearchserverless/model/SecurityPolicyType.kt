/*
 * Maps security policy type strings to the Encryption and Network singletons, and any other string
 * to SdkUnknown.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class SecurityPolicyType {
    public object Encryption : SecurityPolicyType() {
        override val value: String = "encryption"

        override fun toString(): String = "Encryption"
    }

    public object Network : SecurityPolicyType() {
        override val value: String = "network"

        override fun toString(): String = "Network"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SecurityPolicyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "network" gives Network, but "Network", which is what Network.toString
         * returns, gives SdkUnknown("Network").
         */
        public fun fromValue(value: kotlin.String): SecurityPolicyType = when (value) {
            "encryption" -> Encryption
            "network" -> Network
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
