/*
 * The request built here is serialized once, and the resulting HttpRequestBuilder is reused as the
 * request side of both responses made by respond(). The printed output shows the body that would
 * be sent, the detail a caller reads from a 200, and which exception a 409 body produces.
 */
package aws.sdk.kotlin.services.opensearchserverless.example

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionType
import aws.sdk.kotlin.services.opensearchserverless.model.CreateCollectionRequest
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.sdk.kotlin.services.opensearchserverless.model.ServerlessVectorAccelerationStatus
import aws.sdk.kotlin.services.opensearchserverless.model.Tag
import aws.sdk.kotlin.services.opensearchserverless.model.VectorOptions
import aws.sdk.kotlin.services.opensearchserverless.serde.CreateCollectionOperationDeserializer
import aws.sdk.kotlin.services.opensearchserverless.transform.CreateCollectionOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Plays the runtime's part for one CreateCollection call: serializes the request, then hands the
 * deserializer a success response and a conflict response made here.
 */
fun main() {
    // One empty context serves the serialization and both deserialize calls.
    val context = ExecutionContext()
    val request = CreateCollectionRequest {
        name = "movies"
        type = CollectionType.Vectorsearch
        tags = listOf(Tag { key = "team"; value = "search" }, Tag { key = "stage"; value = "dev" })
        vectorOptions = VectorOptions { serverlessVectorAcceleration = ServerlessVectorAccelerationStatus.Enabled }
    }
    // The serializer builds the whole HTTP request, including the Content-Type header and a byte
    // body.
    val httpRequest = CreateCollectionOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url.path.encoded}")
    println("Content-Type: ${httpRequest.headers["Content-Type"]}")
    // The cast holds because the JSON body is held as HttpBody.Bytes; any other body kind would
    // throw ClassCastException here.
    println((httpRequest.body as HttpBody.Bytes).bytes.decodeToString())

    val deserializer = CreateCollectionOperationDeserializer()
    val created = """{"createCollectionDetail":{"id":"1iu5usc406kd","name":"movies","status":"CREATING"}}"""
    // The same bytes are passed as the payload argument as well as placed in the body. The detail
    // is read with safe calls because createCollectionDetail is nullable.
    val detail = deserializer.deserialize(context, respond(httpRequest, 200, created), created.encodeToByteArray()).createCollectionDetail
    println("created: id=${detail?.id} name=${detail?.name} status=${detail?.status?.value}")

    // respond() sets no headers, so the error code can only come from the __type member of this
    // body.
    val conflict = """{"__type":"ConflictException","message":"A collection named movies already exists"}"""
    try {
        deserializer.deserialize(context, respond(httpRequest, 409, conflict), conflict.encodeToByteArray())
    } catch (e: OpenSearchServerlessException) {
        // This prints the simple name of the subclass actually thrown, together with the service
        // message.
        println("${e::class.simpleName}: ${e.message}")
    }
}

/**
 * Builds a call from the given status, empty headers and the body bytes; callers still pass those
 * same bytes separately as the payload.
 */
private fun respond(request: HttpRequestBuilder, status: Int, body: String): HttpCall =
    HttpCall(request, HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body.encodeToByteArray())))
