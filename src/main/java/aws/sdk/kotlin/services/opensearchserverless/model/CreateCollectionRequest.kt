/*
 * Input for creating a collection, in which only name is mandatory. The constructor's
 * requireNotNull throws IllegalArgumentException during build if name was never set. All other
 * fields stay optional and are copied exactly as given, including a null tags list.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCollectionRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val collectionGroupName: String? = builder.collectionGroupName
    public val deletionProtection: DeletionProtection? = builder.deletionProtection
    public val description: String? = builder.description
    public val encryptionConfig: EncryptionConfig? = builder.encryptionConfig
    /**
     * Checked during construction, so the error surfaces from invoke itself. For example,
     * CreateCollectionRequest { description = "x" } throws with the message shown here.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val standbyReplicas: StandbyReplicas? = builder.standbyReplicas
    /**
     * Keeps the caller's list reference as is, without a copy.
     */
    public val tags: List<Tag>? = builder.tags
    public val type: CollectionType? = builder.type
    public val vectorOptions: VectorOptions? = builder.vectorOptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCollectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var collectionGroupName: String? = null
        public var deletionProtection: DeletionProtection? = null
        public var description: String? = null
        public var encryptionConfig: EncryptionConfig? = null
        public var name: String? = null
        public var standbyReplicas: StandbyReplicas? = null
        public var tags: List<Tag>? = null
        public var type: CollectionType? = null
        public var vectorOptions: VectorOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCollectionRequest = CreateCollectionRequest(this)
    }
}
