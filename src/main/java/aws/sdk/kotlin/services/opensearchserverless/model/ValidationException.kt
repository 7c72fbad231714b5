/*
 * Defines a service error with only an optional message, built through a DSL block and forwarded
 * to OpenSearchServerlessException; construction tags it as a client-side error.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ValidationException private constructor(builder: Builder) : OpenSearchServerlessException(builder.message) {
    init {
        // Runs for each instance, giving ErrorType.Client in sdkErrorMetadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Returns the builder unchanged, since a null message passes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
