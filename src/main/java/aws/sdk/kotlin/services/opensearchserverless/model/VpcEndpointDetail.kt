/*
 * Holds a read-only snapshot of a VPC endpoint: ids, name, status, failure code and message,
 * creation date, and lists of security group and subnet ids, all optional and read once from the
 * Builder.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcEndpointDetail private constructor(builder: Builder) {
    public val createdDate: Long? = builder.createdDate
    /**
     * Nothing here ties the failure fields to status; each may be set or null on its own.
     */
    public val failureCode: String? = builder.failureCode
    public val failureMessage: String? = builder.failureMessage
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * The list is stored as the builder held it, with null and an empty list kept distinct.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val status: VpcEndpointStatus? = builder.status
    public val subnetIds: List<String>? = builder.subnetIds
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcEndpointDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdDate: Long? = null
        public var failureCode: String? = null
        public var failureMessage: String? = null
        public var id: String? = null
        public var name: String? = null
        public var securityGroupIds: List<String>? = null
        public var status: VpcEndpointStatus? = null
        public var subnetIds: List<String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcEndpointDetail = VpcEndpointDetail(this)

        /**
         * Returns the builder unchanged, as every field may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
