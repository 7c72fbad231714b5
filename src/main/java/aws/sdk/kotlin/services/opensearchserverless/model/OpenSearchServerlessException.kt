/*
 * Base class for the service errors in this package, forwarding a message and an optional cause to
 * ServiceException.
 */
package aws.sdk.kotlin.services.opensearchserverless.model

import aws.smithy.kotlin.runtime.ServiceException

public open class OpenSearchServerlessException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
