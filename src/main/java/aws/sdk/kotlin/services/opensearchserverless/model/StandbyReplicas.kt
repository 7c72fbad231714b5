/*
 * Maps the strings "ENABLED" and "DISABLED" to the Enabled and Disabled singletons, and any other
 * string to SdkUnknown.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class StandbyReplicas {
    public object Enabled : StandbyReplicas() {
        override val value: String = "ENABLED"

        override fun toString(): String = "Enabled"
    }

    public object Disabled : StandbyReplicas() {
        override val value: String = "DISABLED"

        override fun toString(): String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StandbyReplicas() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * An unlisted string such as "disabled" gives SdkUnknown("disabled"), not Disabled,
         * because the match is case-sensitive.
         */
        public fun fromValue(value: kotlin.String): StandbyReplicas = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
