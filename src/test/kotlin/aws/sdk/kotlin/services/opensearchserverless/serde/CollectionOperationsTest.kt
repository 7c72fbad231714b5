/*
 * Checks the collection operations at the serde layer. Each request is serialized and its JSON
 * body compared as parsed maps, and each response body is fed to the matching deserializer. The
 * send and receive helpers play the runtime's part: send checks for a POST to / with the awsJson
 * 1.0 content type, and receive builds an HttpCall from a status and a body. The tests also pin
 * down how client tokens are generated, how absent and empty lists differ, and which error codes
 * map to which modeled exceptions.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CollectionFilters
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionStatus
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionType
import aws.sdk.kotlin.services.opensearchserverless.model.ConflictException
import aws.sdk.kotlin.services.opensearchserverless.model.CreateCollectionRequest
import aws.sdk.kotlin.services.opensearchserverless.model.DeleteCollectionRequest
import aws.sdk.kotlin.services.opensearchserverless.model.DeletionProtection
import aws.sdk.kotlin.services.opensearchserverless.model.EncryptionConfig
import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionGroupsRequest
import aws.sdk.kotlin.services.opensearchserverless.model.ListCollectionsRequest
import aws.sdk.kotlin.services.opensearchserverless.model.OcuLimitExceededException
import aws.sdk.kotlin.services.opensearchserverless.model.OpenSearchServerlessException
import aws.sdk.kotlin.services.opensearchserverless.model.ServerlessVectorAccelerationStatus
import aws.sdk.kotlin.services.opensearchserverless.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.opensearchserverless.model.StandbyReplicas
import aws.sdk.kotlin.services.opensearchserverless.model.Tag
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateCollectionRequest
import aws.sdk.kotlin.services.opensearchserverless.model.VectorOptions
import aws.sdk.kotlin.services.opensearchserverless.transform.CreateCollectionOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class CollectionOperationsTest {
    @Test
    fun createCollectionWritesItsBodyAndReadsTheDetailOrTheModeledError() {
        val serializer = CreateCollectionOperationSerializer()
        // Every member is set, so the expected map below covers the full request body; comparing
        // parsed maps ignores member order and whitespace.
        val full = serializer.send(
            CreateCollectionRequest {
                name = "movies"
                clientToken = "token-1"
                type = CollectionType.Vectorsearch
                deletionProtection = DeletionProtection.Enabled
                standbyReplicas = StandbyReplicas.Disabled
                encryptionConfig = EncryptionConfig { aWSOwnedKey = true }
                tags = listOf(Tag { key = "team"; value = "search" }, Tag { key = "stage"; value = "dev" })
                vectorOptions = VectorOptions { serverlessVectorAcceleration = ServerlessVectorAccelerationStatus.Enabled }
            },
        )
        // Enum members go out as their wire strings, such as VECTORSEARCH and ENABLED. Nested
        // structures use their own JSON names, so the property aWSOwnedKey appears as AWSOwnedKey
        // and serverlessVectorAcceleration as ServerlessVectorAcceleration.
        assertEquals(
            mapOf(
                "clientToken" to "token-1",
                "deletionProtection" to "ENABLED",
                "encryptionConfig" to mapOf("AWSOwnedKey" to true),
                "name" to "movies",
                "standbyReplicas" to "DISABLED",
                "tags" to listOf(mapOf("key" to "team", "value" to "search"), mapOf("key" to "stage", "value" to "dev")),
                "type" to "VECTORSEARCH",
                "vectorOptions" to mapOf("ServerlessVectorAcceleration" to "ENABLED"),
            ),
            full,
        )

        // Leaving tags null omits the key entirely. The clientToken is still present because the
        // serializer generates one when none is given.
        val untagged = serializer.send(CreateCollectionRequest { name = "movies" })
        assertFalse("tags" in untagged)
        val token = untagged["clientToken"] as String
        assertTrue(token.isNotBlank())
        // Two sends of identical requests yield different tokens, so a token is generated on each
        // serialization, not fixed per request content.
        assertNotEquals(token, serializer.send(CreateCollectionRequest { name = "movies" })["clientToken"])
        // An empty list is not treated as absent: it is written as [] and parses back as an empty
        // list.
        assertEquals(emptyList<Any>(), serializer.send(CreateCollectionRequest { name = "movies"; tags = emptyList() })["tags"])

        val deserializer = CreateCollectionOperationDeserializer()
        // The !! asserts that the deserializer populated createCollectionDetail from this nested
        // object.
        val detail = deserializer.receive(
            200,
            """{"createCollectionDetail":{"id":"c1","name":"movies","status":"CREATING","type":"VECTORSEARCH","createdDate":1700000000000,
               "vectorOptions":{"ServerlessVectorAcceleration":"ENABLED"}}}""",
        ).createCollectionDetail!!
        assertEquals("c1", detail.id)
        assertEquals("movies", detail.name)
        assertEquals(CollectionStatus.Creating, detail.status)
        assertEquals(CollectionType.Vectorsearch, detail.type)
        // The value 1700000000000 lies beyond Int range, so this passes only if createdDate is
        // read back as a Long equal to the literal.
        assertEquals(1700000000000, detail.createdDate)
        assertEquals(ServerlessVectorAccelerationStatus.Enabled, detail.vectorOptions?.serverlessVectorAcceleration)

        // Each of these three codes is sent with status 400 in the __type member and must produce
        // exactly the matching subclass.
        for ((code, type) in listOf(
            "ServiceQuotaExceededException" to ServiceQuotaExceededException::class,
            "OcuLimitExceededException" to OcuLimitExceededException::class,
            "ConflictException" to ConflictException::class,
        )) {
            val e = assertFailsWith<OpenSearchServerlessException> {
                deserializer.receive(400, """{"__type":"$code","message":"refused: $code"}""")
            }
            // Comparing KClass values rules out a mere subclass match, which assertFailsWith alone
            // would accept.
            assertEquals(type, e::class)
            assertEquals("refused: $code", e.message)
            // The attached metadata records a client error type for each of these modeled errors.
            assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
    }

    @Test
    fun deleteAndUpdateCollection() {
        // When a clientToken is supplied, the body holds exactly id and that token, and nothing is
        // generated.
        assertEquals(mapOf("clientToken" to "t", "id" to "c1"), DeleteCollectionOperationSerializer().send(DeleteCollectionRequest { id = "c1"; clientToken = "t" }))
        // Without a token, one is generated, as it is for create.
        assertTrue((DeleteCollectionOperationSerializer().send(DeleteCollectionRequest { id = "c1" })["clientToken"] as String).isNotBlank())
        val deleted = DeleteCollectionOperationDeserializer()
            .receive(200, """{"deleteCollectionDetail":{"id":"c1","name":"movies","status":"DELETING"}}""").deleteCollectionDetail!!
        assertEquals(listOf("c1", "movies"), listOf(deleted.id, deleted.name))
        assertEquals(CollectionStatus.Deleting, deleted.status)
        // A 409 whose body has only __type and no message still maps to ConflictException.
        assertFailsWith<ConflictException> { DeleteCollectionOperationDeserializer().receive(409, """{"__type":"ConflictException"}""") }

        // Update also gets a generated clientToken alongside the members that were set.
        val update = UpdateCollectionOperationSerializer().send(UpdateCollectionRequest { id = "c1"; description = "films" })
        assertEquals(listOf("c1", "films"), listOf(update["id"], update["description"]))
        assertTrue((update["clientToken"] as String).isNotBlank())
    }

    @Test
    fun listCollectionsAndGroupsPageThroughSummaries() {
        // Filters serialize as a nested object, and maxResults parses back as the number 2.
        val listRequest = ListCollectionsOperationSerializer().send(
            ListCollectionsRequest {
                collectionFilters = CollectionFilters { name = "movies"; status = CollectionStatus.Active }
                maxResults = 2
                nextToken = "page-2"
            },
        )
        assertEquals(
            mapOf("collectionFilters" to mapOf("name" to "movies", "status" to "ACTIVE"), "maxResults" to 2, "nextToken" to "page-2"),
            listRequest,
        )
        // The second summary has only id and status and still deserializes.
        val collections = ListCollectionsOperationDeserializer().receive(
            200,
            """{"collectionSummaries":[{"arn":"arn:c1","id":"c1","name":"movies","status":"ACTIVE"},{"id":"c2","status":"FAILED"}],"nextToken":"page-3"}""",
        )
        assertEquals(listOf("c1", "c2"), collections.collectionSummaries!!.map { it.id })
        assertEquals(listOf(CollectionStatus.Active, CollectionStatus.Failed), collections.collectionSummaries!!.map { it.status })
        assertEquals("arn:c1", collections.collectionSummaries!![0].arn)
        assertEquals("page-3", collections.nextToken)
        // A null element inside the summaries list is rejected with DeserializationException; it
        // is neither kept nor dropped.
        assertFailsWith<DeserializationException> {
            ListCollectionsOperationDeserializer().receive(200, """{"collectionSummaries":[{"id":"c1"},null]}""")
        }

        // Only the two paging members are set, so only they are written.
        assertEquals(
            mapOf("maxResults" to 5, "nextToken" to "g-2"),
            ListCollectionGroupsOperationSerializer().send(ListCollectionGroupsRequest { maxResults = 5; nextToken = "g-2" }),
        )
        // numberOfCollections is read as a number, here 3.
        val groups = ListCollectionGroupsOperationDeserializer().receive(
            200,
            """{"collectionGroupSummaries":[{"arn":"arn:g1","id":"g1","name":"media","numberOfCollections":3}],"nextToken":"g-3"}""",
        )
        val group = groups.collectionGroupSummaries!!.single()
        assertEquals(listOf("arn:g1", "g1", "media"), listOf(group.arn, group.id, group.name))
        assertEquals(3, group.numberOfCollections)
        assertEquals("g-3", groups.nextToken)
        // The same null-element rule holds for group summaries, even when null is the only
        // element.
        assertFailsWith<DeserializationException> {
            ListCollectionGroupsOperationDeserializer().receive(200, """{"collectionGroupSummaries":[null]}""")
        }
    }
}
