/*
 * Holds the inputs of an index update call: an id, an index name and a schema Document, none of
 * which this class requires.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

public class UpdateIndexRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val indexName: String? = builder.indexName
    /**
     * An untyped Document tree, so no schema shape is checked here.
     */
    public val indexSchema: Document? = builder.indexSchema

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateIndexRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var indexName: String? = null
        public var indexSchema: Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateIndexRequest = UpdateIndexRequest(this)
    }
}
