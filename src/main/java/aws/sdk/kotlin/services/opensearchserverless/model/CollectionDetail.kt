/*
 * An immutable snapshot of a collection's attributes, where each property is read from the
 * matching Builder property during construction. Construction goes through invoke, which applies
 * the caller's block to a new Builder and calls build. Nothing is validated, so every property may
 * be null. Dates are plain Long values with no unit handling in this class. Status and deletion
 * protection use sealed types, so values they don't list appear as SdkUnknown.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CollectionDetail private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val collectionEndpoint: String? = builder.collectionEndpoint
    public val collectionGroupName: String? = builder.collectionGroupName
    public val createdDate: Long? = builder.createdDate
    public val dashboardEndpoint: String? = builder.dashboardEndpoint
    public val deletionProtection: DeletionProtection? = builder.deletionProtection
    public val description: String? = builder.description
    public val failureCode: String? = builder.failureCode
    public val failureMessage: String? = builder.failureMessage
    /**
     * Endpoints appear twice: as the plain strings above and grouped inside FipsEndpoints. The two
     * are set independently, and nothing here keeps them consistent.
     */
    public val fipsEndpoints: FipsEndpoints? = builder.fipsEndpoints
    public val id: String? = builder.id
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val lastModifiedDate: Long? = builder.lastModifiedDate
    public val name: String? = builder.name
    public val standbyReplicas: StandbyReplicas? = builder.standbyReplicas
    public val status: CollectionStatus? = builder.status
    public val type: CollectionType? = builder.type
    public val vectorOptions: VectorOptions? = builder.vectorOptions

    public companion object {
        /**
         * The block runs with the Builder as receiver, so an assignment such as name = "logs"
         * inside it sets the builder field before build copies it.
         */
        public operator fun invoke(block: Builder.() -> Unit): CollectionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var collectionEndpoint: String? = null
        public var collectionGroupName: String? = null
        public var createdDate: Long? = null
        public var dashboardEndpoint: String? = null
        public var deletionProtection: DeletionProtection? = null
        public var description: String? = null
        public var failureCode: String? = null
        public var failureMessage: String? = null
        public var fipsEndpoints: FipsEndpoints? = null
        public var id: String? = null
        public var kmsKeyArn: String? = null
        public var lastModifiedDate: Long? = null
        public var name: String? = null
        public var standbyReplicas: StandbyReplicas? = null
        public var status: CollectionStatus? = null
        public var type: CollectionType? = null
        public var vectorOptions: VectorOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CollectionDetail = CollectionDetail(this)

        /**
         * Returns the same builder without changing any field, so a build() chained after it
         * yields the values exactly as the caller set them.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
