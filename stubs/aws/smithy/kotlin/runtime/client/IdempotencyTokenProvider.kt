// Stand-in for the runtime package this project imports (not fetched): only the members the project calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        public val Key: AttributeKey<IdempotencyTokenProvider> = AttributeKey("IdempotencyTokenProvider")
    }
}

/**
 * The provider held by the context, or one that gives a fresh random token on each call.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = this[IdempotencyTokenProvider.Key] ?: IdempotencyTokenProvider { UUID.randomUUID().toString() }
