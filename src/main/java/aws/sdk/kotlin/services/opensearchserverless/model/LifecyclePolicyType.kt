/*
 * Maps lifecycle policy type strings to a closed set with one known member, Retention, and wraps
 * any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class LifecyclePolicyType {
    public object Retention : LifecyclePolicyType() {
        override val value: String = "retention"

        /**
         * Differs from value, so fromValue(Retention.toString()) yields SdkUnknown("Retention"),
         * not Retention.
         */
        override fun toString(): String = "Retention"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LifecyclePolicyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): LifecyclePolicyType = when (value) {
            "retention" -> Retention
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
