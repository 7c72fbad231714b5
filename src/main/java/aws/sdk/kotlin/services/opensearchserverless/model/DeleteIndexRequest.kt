/*
 * Holds an id and an index name, both nullable and without requireNotNull. This request therefore
 * builds even when neither field is set, leaving any presence check to whatever consumes it.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIndexRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val indexName: String? = builder.indexName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteIndexRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var indexName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIndexRequest = DeleteIndexRequest(this)
    }
}
