/*
 * Maps wire strings to a closed set of cases. fromValue returns the Data singleton only for
 * exactly "data". Any other string, including "Data", is wrapped in SdkUnknown, which keeps the
 * raw text in value.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class AccessPolicyType {
    public object Data : AccessPolicyType() {
        override val value: String = "data"

        override fun toString(): String = "Data"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AccessPolicyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AccessPolicyType = when (value) {
            "data" -> Data
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
