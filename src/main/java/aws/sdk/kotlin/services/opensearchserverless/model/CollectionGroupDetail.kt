/*
 * An immutable record of a collection group. invoke fills it by copying each Builder property once
 * at construction, and no field is required. It nests other model types for capacity limits,
 * current capacity and standby replicas. numberOfCollections is a nullable Int, so a missing count
 * reads as null rather than zero.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CollectionGroupDetail private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val capacityLimits: CollectionGroupCapacityLimits? = builder.capacityLimits
    public val createdDate: Long? = builder.createdDate
    public val currentCapacity: CurrentCapacity? = builder.currentCapacity
    public val description: String? = builder.description
    public val generation: ServerlessGeneration? = builder.generation
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val numberOfCollections: Int? = builder.numberOfCollections
    public val standbyReplicas: StandbyReplicas? = builder.standbyReplicas
    /**
     * The tags list reference is stored as given without copying, so later changes to a mutable
     * list passed in are visible through this property.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectionGroupDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var capacityLimits: CollectionGroupCapacityLimits? = null
        public var createdDate: Long? = null
        public var currentCapacity: CurrentCapacity? = null
        public var description: String? = null
        public var generation: ServerlessGeneration? = null
        public var id: String? = null
        public var name: String? = null
        public var numberOfCollections: Int? = null
        public var standbyReplicas: StandbyReplicas? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CollectionGroupDetail = CollectionGroupDetail(this)

        /**
         * Leaves the builder untouched and returns it, so a build afterwards sees exactly the
         * values the caller set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
