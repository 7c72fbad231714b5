/*
 * Covers model behavior outside a full request and response exchange. It checks required-member
 * rules in builders and the correctErrors fallback, SdkUnknown for enum values the model lacks,
 * and copy on model objects. It also calls document-level readers and writers directly with a
 * JsonDeserializer or JsonSerializer.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CapacityLimits
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionFilters
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionStatus
import aws.sdk.kotlin.services.opensearchserverless.model.CollectionType
import aws.sdk.kotlin.services.opensearchserverless.model.CreateAccessPolicyRequest
import aws.sdk.kotlin.services.opensearchserverless.model.DeletionProtection
import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityPolicyRequest
import aws.sdk.kotlin.services.opensearchserverless.model.ServerlessVectorAccelerationStatus
import aws.sdk.kotlin.services.opensearchserverless.model.StandbyReplicas
import aws.sdk.kotlin.services.opensearchserverless.model.Tag
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateSecurityConfigRequest
import aws.sdk.kotlin.services.opensearchserverless.model.VectorOptions
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ModelAndDocumentTest {
    @Test
    fun requiredMembersAreCheckedAndCorrected() {
        // Building through the DSL with a required member unset throws IllegalArgumentException
        // naming that member, here type.
        val missing = assertFailsWith<IllegalArgumentException> { GetSecurityPolicyRequest { name = "logs" } }
        assertEquals("A non-null value must be provided for type", missing.message)
        // Tag requires value as well as key.
        assertFailsWith<IllegalArgumentException> { Tag { key = "team" } }

        // correctErrors replaces an unset required string with an empty string, so build()
        // succeeds where the DSL above throws.
        val tag = Tag.Builder().apply { key = "team" }.correctErrors().build()
        assertEquals(listOf("team", ""), listOf(tag.key, tag.value))
        // For a required enum, the placeholder is SdkUnknown holding the text "no value provided".
        assertEquals(ServerlessVectorAccelerationStatus.SdkUnknown("no value provided"), VectorOptions.Builder().correctErrors().build().serverlessVectorAcceleration)
        // Required members left unset are filled, so an empty builder still yields a request whose
        // name is an empty string.
        assertEquals("", CreateAccessPolicyRequest.Builder().correctErrors().build().name)
    }

    @Test
    fun unknownEnumValuesReadBackAsSdkUnknown() {
        // fromValue wraps an unknown string in SdkUnknown and value returns it unchanged, so the
        // raw text survives the round trip.
        assertEquals(CollectionStatus.SdkUnknown("PAUSED"), CollectionStatus.fromValue("PAUSED"))
        assertEquals("PAUSED", CollectionStatus.fromValue("PAUSED").value)
        // Known values still map to their named entries.
        assertEquals(CollectionType.Timeseries, CollectionType.fromValue("TIMESERIES"))
        // The deserializer applies the same rule, so an unknown status in a response does not fail
        // the read.
        val summary = ListCollectionsOperationDeserializer().receive(200, """{"collectionSummaries":[{"id":"c1","status":"PAUSED"}]}""")
        assertEquals("PAUSED", summary.collectionSummaries!!.single().status!!.value)
    }

    @Test
    fun copyKeepsAndChangesMembers() {
        val filters = CollectionFilters { name = "movies"; status = CollectionStatus.Active }
        // copy starts from the existing values and applies the block, leaving the original
        // untouched.
        val renamed = filters.copy { name = "films" }
        assertEquals(listOf<Any?>("films", CollectionStatus.Active), listOf(renamed.name, renamed.status))
        assertEquals("movies", filters.name)
        // A copy with no changes is equal to the original.
        assertEquals(filters, filters.copy())

        val request = UpdateSecurityConfigRequest { id = "saml/1/sso"; configVersion = "v1"; description = "old" }
        // Members the block does not touch, id and description here, carry over.
        val bumped = request.copy { configVersion = "v2" }
        assertEquals(listOf("saml/1/sso", "v2", "old"), listOf(bumped.id, bumped.configVersion, bumped.description))
    }

    @Test
    fun documentReadersAndWritersNoOperationUsesYet() {
        // A document reader can be called with a JsonDeserializer over the bare object, with no
        // operation response wrapped around it.
        val detail = deserializeCollectionDetailDocument(
            JsonDeserializer(
                """{"id":"c1","name":"movies","status":"ACTIVE","type":"SEARCH","standbyReplicas":"ENABLED","deletionProtection":"DISABLED",
                   "collectionEndpoint":"https://c1.example","kmsKeyArn":"auto","createdDate":7,"lastModifiedDate":8,
                   "fipsEndpoints":{"collectionEndpoint":"https://fips-c1.example","dashboardEndpoint":"https://fips-d1.example"},
                   "vectorOptions":{"ServerlessVectorAcceleration":"DISABLED"}}""".encodeToByteArray(),
            ),
        )
        assertEquals(listOf<Any?>("c1", "movies", CollectionStatus.Active, CollectionType.Search), listOf(detail.id, detail.name, detail.status, detail.type))
        assertEquals(listOf<Any?>(StandbyReplicas.Enabled, DeletionProtection.Disabled), listOf(detail.standbyReplicas, detail.deletionProtection))
        // kmsKeyArn holds any string, and the dates 7 and 8 are read as Long.
        assertEquals(listOf<Any?>("https://c1.example", "auto", 7L, 8L), listOf(detail.collectionEndpoint, detail.kmsKeyArn, detail.createdDate, detail.lastModifiedDate))
        assertEquals(listOf("https://fips-c1.example", "https://fips-d1.example"), detail.fipsEndpoints!!.let { listOf(it.collectionEndpoint, it.dashboardEndpoint) })
        assertEquals(ServerlessVectorAccelerationStatus.Disabled, detail.vectorOptions!!.serverlessVectorAcceleration)

        // The JSON name SamlConfigCount is capitalized while the property is samlConfigCount, and
        // the count is read as a Long.
        assertEquals(3L, deserializeSecurityConfigStatsDocument(JsonDeserializer("""{"SamlConfigCount":3}""".encodeToByteArray())).samlConfigCount)

        val serializer = JsonSerializer()
        serializeCapacityLimitsDocument(serializer, CapacityLimits { maxIndexingCapacityInOcu = 4; maxSearchCapacityInOcu = 8 })
        // The JSON names spell OCU in capitals, unlike the Ocu in the property names.
        assertEquals(mapOf("maxIndexingCapacityInOCU" to 4, "maxSearchCapacityInOCU" to 8), parseJson(serializer.toByteArray()))
    }
}
