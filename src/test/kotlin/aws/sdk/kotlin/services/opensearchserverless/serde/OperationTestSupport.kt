package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.test.assertEquals

/**
 * Jackson reads JSON into LinkedHashMap, ArrayList, String and Integer for small whole numbers.
 * That is why expected bodies use 10 rather than 10L.
 */
private val mapper = ObjectMapper()

/** Parses JSON text into maps, lists and scalars. */
fun parseJson(bytes: ByteArray): Any? = mapper.readValue(bytes, Any::class.java)

/** Serializes [input] as the runtime would, checks the awsJson 1.0 request line, and returns the parsed body. */
@Suppress("UNCHECKED_CAST")
fun <T> HttpSerializer.NonStreaming<T>.send(input: T, context: ExecutionContext = ExecutionContext()): Map<String, Any?> {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.0", request.headers["Content-Type"])
    // An empty body becomes HttpBody.Empty, so this cast throws for it. Every body checked here
    // must have bytes.
    return parseJson((request.body as HttpBody.Bytes).bytes) as Map<String, Any?>
}

/** Hands this deserializer a response made of [status], [body] and [headers], as the runtime would. */
fun <T> HttpDeserializer.NonStreaming<T>.receive(status: Int, body: String, vararg headers: Pair<String, String>): T {
    // A header set twice under names that differ only in case keeps the last value.
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    val payload = body.encodeToByteArray()
    // The same bytes go into the response body and into the payload argument, as both can be read.
    val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), responseHeaders, HttpBody.fromBytes(payload)))
    return deserialize(ExecutionContext(), call, payload)
}
