/*
 * Decodes group attribute strings. fromValue matches "GroupId" and "GroupName" exactly and wraps
 * anything else in SdkUnknown. For the known cases value and toString are identical, so GroupId
 * both prints and reports its value as GroupId.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

public sealed class IamIdentityCenterGroupAttribute {
    public object GroupId : IamIdentityCenterGroupAttribute() {
        override val value: String = "GroupId"

        override fun toString(): String = "GroupId"
    }

    public object GroupName : IamIdentityCenterGroupAttribute() {
        override val value: String = "GroupName"

        override fun toString(): String = "GroupName"
    }

    /**
     * Keeps an unrecognised string such as "groupid" intact, and toString shows it as
     * SdkUnknown(groupid).
     */
    public data class SdkUnknown(override val value: kotlin.String) : IamIdentityCenterGroupAttribute() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): IamIdentityCenterGroupAttribute = when (value) {
            "GroupId" -> GroupId
            "GroupName" -> GroupName
            else -> SdkUnknown(value)
        }
    }

    public abstract val value: kotlin.String
}
