package aws.sdk.kotlin.services.opensearchserverless.model

/** No values are known yet, so every string reads back as [SdkUnknown]. */
public sealed class ServerlessGeneration {
    /**
     * This is a data class, so two instances with equal value compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ServerlessGeneration() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ServerlessGeneration = SdkUnknown(value)
    }

    public abstract val value: kotlin.String
}
