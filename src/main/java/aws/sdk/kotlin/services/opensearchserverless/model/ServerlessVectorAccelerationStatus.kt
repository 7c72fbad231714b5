/*
 * Maps acceleration status strings to the Enabled and Disabled singletons and wraps any other
 * string in SdkUnknown, keeping the original text in value.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class ServerlessVectorAccelerationStatus {
    public object Enabled : ServerlessVectorAccelerationStatus() {
        override val value: String = "ENABLED"

        override fun toString(): String = "Enabled"
    }

    public object Disabled : ServerlessVectorAccelerationStatus() {
        override val value: String = "DISABLED"

        override fun toString(): String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServerlessVectorAccelerationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the upper-case forms match: "ENABLED" gives Enabled, while "Enabled", the toString
         * of that object, gives SdkUnknown("Enabled").
         */
        public fun fromValue(value: kotlin.String): ServerlessVectorAccelerationStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
