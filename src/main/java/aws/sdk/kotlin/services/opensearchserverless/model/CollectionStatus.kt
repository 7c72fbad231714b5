/*
 * Decodes collection status strings into four singletons plus an SdkUnknown fallback, so a status
 * this code does not list still keeps its text in value. Matching in fromValue is exact and
 * case-sensitive: "ACTIVE" gives Active, while "active" gives SdkUnknown("active").
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class CollectionStatus {
    public object Creating : CollectionStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    public object Deleting : CollectionStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    public object Active : CollectionStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object Failed : CollectionStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal. The known cases
     * are objects and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CollectionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): CollectionStatus = when (value) {
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "ACTIVE" -> Active
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }

    /**
     * value holds the wire string, while toString gives the case name. For example, Creating.value
     * is "CREATING" but the object prints as Creating.
     */
    public abstract val value: kotlin.String
}
