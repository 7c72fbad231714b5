/*
 * Wraps one required acceleration status; the constructor throws IllegalArgumentException when it
 * is null.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VectorOptions private constructor(builder: Builder) {
    public val serverlessVectorAcceleration: ServerlessVectorAccelerationStatus = requireNotNull(builder.serverlessVectorAcceleration) { "A non-null value must be provided for serverlessVectorAcceleration" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VectorOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serverlessVectorAcceleration: ServerlessVectorAccelerationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VectorOptions = VectorOptions(this)

        internal fun correctErrors(): Builder = apply {
            // Supplies SdkUnknown("no value provided") for a null status so that build passes its
            // requireNotNull check; the result is neither Enabled nor Disabled, and its value is
            // that text.
            if (serverlessVectorAcceleration == null) serverlessVectorAcceleration = ServerlessVectorAccelerationStatus.SdkUnknown("no value provided")
        }
    }
}
