/*
 * Exercises the lifecycle policy and index operations through the same send and receive helpers.
 * It fixes the wire form of lifecycle types and the generated clientToken on update. It also fixes
 * the two shapes a policy takes: a JSON string on the request and a parsed Document on the
 * response. Index operations are checked for their body members, a nested Document schema and
 * success responses whose body is {}.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.DeleteIndexRequest
import aws.sdk.kotlin.services.opensearchserverless.model.DeleteIndexResponse
import aws.sdk.kotlin.services.opensearchserverless.model.LifecyclePolicyType
import aws.sdk.kotlin.services.opensearchserverless.model.ListLifecyclePoliciesRequest
import aws.sdk.kotlin.services.opensearchserverless.model.ResourceNotFoundException
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIndexRequest
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateIndexResponse
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateLifecyclePolicyRequest
import aws.smithy.kotlin.runtime.content.Document
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue

class LifecycleAndIndexOperationsTest {
    @Test
    fun listAndUpdateLifecyclePolicies() {
        // LifecyclePolicyType.Retention is written as lowercase retention, unlike the uppercase
        // collection enums.
        assertEquals(
            mapOf("type" to "retention", "maxResults" to 10, "nextToken" to "l-2"),
            ListLifecyclePoliciesOperationSerializer().send(ListLifecyclePoliciesRequest { type = LifecyclePolicyType.Retention; maxResults = 10; nextToken = "l-2" }),
        )
        val listed = ListLifecyclePoliciesOperationDeserializer().receive(
            200,
            """{"lifecyclePolicySummaries":[{"name":"keep-30d","type":"retention","description":"d","policyVersion":"v2","createdDate":1,"lastModifiedDate":2}],"nextToken":"l-3"}""",
        )
        val summary = listed.lifecyclePolicySummaries!!.single()
        // The numbers 1 and 2 come back as Long dates, so the expected list uses 1L and 2L.
        assertEquals(listOf<Any?>("keep-30d", LifecyclePolicyType.Retention, "d", "v2", 1L, 2L),
            listOf(summary.name, summary.type, summary.description, summary.policyVersion, summary.createdDate, summary.lastModifiedDate))
        assertEquals("l-3", listed.nextToken)

        val update = UpdateLifecyclePolicyOperationSerializer().send(
            UpdateLifecyclePolicyRequest {
                name = "keep-30d"
                type = LifecyclePolicyType.Retention
                policyVersion = "v2"
                policy = """{"Rules":[]}"""
            },
        )
        assertTrue((update["clientToken"] as String).isNotBlank())
        // The generated token changes on every call, so it is removed before comparing; policy
        // travels as a plain string holding JSON text.
        assertEquals(mapOf("name" to "keep-30d", "type" to "retention", "policyVersion" to "v2", "policy" to """{"Rules":[]}"""), update - "clientToken")

        // On the response side the policy is a JSON object, not a string.
        val detail = UpdateLifecyclePolicyOperationDeserializer().receive(
            200,
            """{"lifecyclePolicyDetail":{"name":"keep-30d","type":"retention","policyVersion":"v3","policy":{"Rules":[{"MinIndexRetention":"30d"}]}}}""",
        ).lifecyclePolicyDetail!!
        assertEquals(listOf<Any?>("keep-30d", LifecyclePolicyType.Retention, "v3"), listOf(detail.name, detail.type, detail.policyVersion))
        // The nested object is read as a Document.Map whose list and string members become
        // Document.List and Document.String.
        assertEquals(
            Document.Map(mapOf("Rules" to Document.List(listOf(Document.Map(mapOf("MinIndexRetention" to Document.String("30d"))))))),
            detail.policy,
        )
    }

    @Test
    fun deleteAndUpdateIndex() {
        assertEquals(mapOf("id" to "c1", "indexName" to "books"), DeleteIndexOperationSerializer().send(DeleteIndexRequest { id = "c1"; indexName = "books" }))
        // A body of {} is enough for a successful delete.
        assertIs<DeleteIndexResponse>(DeleteIndexOperationDeserializer().receive(200, "{}"))

        // Document.Number(2) is written as the JSON number 2, which parses back as an Int in the
        // expected map.
        val schema = Document.Map(mapOf("mappings" to Document.Map(mapOf("properties" to Document.Map(mapOf("year" to Document.Map(mapOf("type" to Document.String("integer"), "boost" to Document.Number(2)))))))))
        assertEquals(
            mapOf("id" to "c1", "indexName" to "books", "indexSchema" to mapOf("mappings" to mapOf("properties" to mapOf("year" to mapOf("type" to "integer", "boost" to 2))))),
            UpdateIndexOperationSerializer().send(UpdateIndexRequest { id = "c1"; indexName = "books"; indexSchema = schema }),
        )
        // The success payload is not read, so {} yields a response just as any other body would.
        assertIs<UpdateIndexResponse>(UpdateIndexOperationDeserializer().receive(200, "{}"))
        // A 404 with ResourceNotFoundException in __type reaches the matching branch of
        // throwUpdateIndexError.
        assertFailsWith<ResourceNotFoundException> { UpdateIndexOperationDeserializer().receive(404, """{"__type":"ResourceNotFoundException"}""") }
    }
}
