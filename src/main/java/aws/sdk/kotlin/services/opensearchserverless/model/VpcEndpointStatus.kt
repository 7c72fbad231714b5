/*
 * Maps the service's endpoint status strings to a fixed set of singleton cases plus an SdkUnknown
 * catch-all, so reading a status never fails on a string this client does not list. fromValue goes
 * from wire string to case, and value goes back.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class VpcEndpointStatus {
    public object Pending : VpcEndpointStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = "Pending"
    }

    public object Deleting : VpcEndpointStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    public object Active : VpcEndpointStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object Failed : VpcEndpointStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : VpcEndpointStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): VpcEndpointStatus = when (value) {
            "PENDING" -> Pending
            "DELETING" -> Deleting
            "ACTIVE" -> Active
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }

    /**
     * This is the wire string. toString differs and shows the case name, so "PENDING" prints as
     * Pending.
     */
    public abstract val value: kotlin.String
}
