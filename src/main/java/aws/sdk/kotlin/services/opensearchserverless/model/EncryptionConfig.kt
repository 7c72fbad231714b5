/*
 * Encryption settings with a nullable Boolean aWSOwnedKey and a kmsKeyArn string. Both are
 * optional, and the class does not check that they agree, so both, one or neither may be set.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptionConfig private constructor(builder: Builder) {
    public val aWSOwnedKey: Boolean? = builder.aWSOwnedKey
    public val kmsKeyArn: String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aWSOwnedKey: Boolean? = null
        public var kmsKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EncryptionConfig = EncryptionConfig(this)
    }
}
