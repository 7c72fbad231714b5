/*
 * Runs the same error cases through eleven operation deserializers to confirm that they all handle
 * errors alike. It then checks where the error code may be found and that unknown response keys
 * are skipped. Each case builds a response with receive and asserts on the exception class, its
 * message and the error metadata attributes.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.InternalServerException
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.sdk.kotlin.services.opensearchserverless.model.ResourceNotFoundException
import aws.sdk.kotlin.services.opensearchserverless.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ErrorHandlingTest {
    /**
     * Every entry must map ValidationException and InternalServerException to their subclasses,
     * since the loop expects both from each deserializer.
     */
    private val deserializers: List<HttpDeserializer.NonStreaming<Any>> = listOf(
        CreateCollectionOperationDeserializer(),
        DeleteCollectionOperationDeserializer(),
        ListCollectionsOperationDeserializer(),
        ListCollectionGroupsOperationDeserializer(),
        CreateSecurityConfigOperationDeserializer(),
        CreateSecurityPolicyOperationDeserializer(),
        GetSecurityPolicyOperationDeserializer(),
        ListLifecyclePoliciesOperationDeserializer(),
        UpdateLifecyclePolicyOperationDeserializer(),
        DeleteIndexOperationDeserializer(),
        UpdateIndexOperationDeserializer(),
    )

    @Test
    fun everyOperationTurnsErrorBodiesIntoExceptions() {
        for (deserializer in deserializers) {
            // The class name is passed as the assertion message, so a failure shows which
            // deserializer broke.
            val name = deserializer::class.simpleName
            val validation = assertFailsWith<ValidationException>(name) {
                deserializer.receive(400, """{"__type":"ValidationException","message":"bad name"}""")
            }
            assertEquals("bad name", validation.message, name)
            // The metadata's error code is the bare code taken from __type.
            assertEquals("ValidationException", validation.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], name)

            // A body with no message still maps to the subclass, and the 500 is recorded as a
            // server error type.
            val internal = assertFailsWith<InternalServerException>(name) { deserializer.receive(500, """{"__type":"InternalServerException"}""") }
            assertEquals(ServiceException.ErrorType.Server, internal.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType], name)

            // An HTML body cannot be parsed as JSON, so the result is exactly the base class, with
            // the parse failure kept as its cause.
            val unreadable = assertFailsWith<OpenSearchServerlessException>(name) { deserializer.receive(502, "<html>Bad Gateway</html>") }
            assertEquals(OpenSearchServerlessException::class, unreadable::class, name)
            assertNotNull(unreadable.cause, name)

            // A well-formed error with an unmodeled code also yields exactly the base class, still
            // carrying the message and the code.
            val unknown = assertFailsWith<OpenSearchServerlessException>(name) {
                deserializer.receive(429, """{"__type":"ThrottlingException","message":"slow down"}""")
            }
            assertEquals(OpenSearchServerlessException::class, unknown::class, name)
            assertEquals("slow down", unknown.message, name)
            assertEquals("ThrottlingException", unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], name)
        }
    }

    @Test
    fun errorCodeIsFoundInTheHeaderTheNamespacedTypeOrTheCode() {
        val deserializer = GetSecurityPolicyOperationDeserializer()
        // The code is taken from the x-amzn-errortype header with the part after the colon
        // ignored, and the X-Amzn-RequestId header becomes the RequestId attribute.
        val fromHeader = assertFailsWith<ResourceNotFoundException> {
            deserializer.receive(
                404,
                """{"message":"no policy logs"}""",
                "x-amzn-errortype" to "ResourceNotFoundException:http://internal.example/",
                "X-Amzn-RequestId" to "req-1",
            )
        }
        assertEquals("no policy logs", fromHeader.message)
        assertEquals("req-1", fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])

        // A __type prefixed by a namespace and '#' is matched on the part after the '#'.
        val namespaced = assertFailsWith<ValidationException> {
            deserializer.receive(400, """{"__type":"com.amazonaws.aoss#ValidationException","message":"bad type"}""")
        }
        assertEquals("bad type", namespaced.message)

        // A body that uses code and a capitalized Message is also understood; AccessDenied is not
        // modeled, so the base class results.
        val fromCode = assertFailsWith<OpenSearchServerlessException> { deserializer.receive(400, """{"code":"AccessDenied","Message":"no access"}""") }
        assertEquals("no access", fromCode.message)
        assertEquals("AccessDenied", fromCode.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unknownResponseKeysAreSkipped() {
        // Unknown keys at the top level and inside the detail are skipped however deeply they
        // nest, and an explicit null leaves description null.
        val detail = GetSecurityPolicyOperationDeserializer().receive(
            200,
            """{"extra":{"a":[1,{"b":[2,3]}],"c":null},"securityPolicyDetail":{"unknown":[{"x":1}],"name":"logs","description":null,"policyVersion":"p1"},"tail":true}""",
        ).securityPolicyDetail!!
        assertEquals(listOf("logs", null, "p1"), listOf(detail.name, detail.description, detail.policyVersion))
    }
}
