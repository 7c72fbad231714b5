/*
 * Checks that the serializers and deserializers of the security-config and security-policy
 * operations turn each request into the expected JSON body, and each response or error body into
 * the expected model. Requests go in through send and come back as maps of the body's keys.
 * Responses go in through receive as a status and a JSON string. Enum values are compared in their
 * wire spelling and policy documents as Document trees.
 */
package aws.sdk.kotlin.services.opensearchserverless.serde

import aws.sdk.kotlin.services.opensearchserverless.model.CreateIamIdentityCenterConfigOptions
import aws.sdk.kotlin.services.opensearchserverless.model.CreateSecurityConfigRequest
import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityConfigRequest
import aws.sdk.kotlin.services.opensearchserverless.model.GetSecurityPolicyRequest
import aws.sdk.kotlin.services.opensearchserverless.model.IamFederationConfigOptions
import aws.sdk.kotlin.services.opensearchserverless.model.IamIdentityCenterGroupAttribute
import aws.sdk.kotlin.services.opensearchserverless.model.IamIdentityCenterUserAttribute
import aws.sdk.kotlin.services.opensearchserverless.model.ResourceNotFoundException
import aws.sdk.kotlin.services.opensearchserverless.model.SamlConfigOptions
import aws.sdk.kotlin.services.opensearchserverless.model.SecurityConfigType
import aws.sdk.kotlin.services.opensearchserverless.model.SecurityPolicyType
import aws.sdk.kotlin.services.opensearchserverless.model.UpdateSecurityConfigRequest
import aws.smithy.kotlin.runtime.content.Document
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class SecurityOperationsTest {
    @Test
    fun createSecurityConfigWritesEveryOptionAndReadsTheNestedDetail() {
        val body = CreateSecurityConfigOperationSerializer().send(
            CreateSecurityConfigRequest {
                name = "sso"
                type = SecurityConfigType.Iamidentitycenter
                samlOptions = SamlConfigOptions { metadata = "<xml/>"; sessionTimeout = 60; userAttribute = "uid" }
                iamIdentityCenterOptions = CreateIamIdentityCenterConfigOptions {
                    instanceArn = "arn:instance"
                    userAttribute = IamIdentityCenterUserAttribute.Email
                    groupAttribute = IamIdentityCenterGroupAttribute.GroupName
                }
                iamFederationOptions = IamFederationConfigOptions { groupAttribute = "groups" }
            },
        )
        // No clientToken is set on this request, yet the body must hold a non-blank one. Its value
        // is not fixed by the test, so it is only checked for presence and then dropped from the
        // map compared next.
        assertTrue((body["clientToken"] as String).isNotBlank())
        // Each enum keeps its own wire spelling: SecurityConfigType.Iamidentitycenter becomes
        // "iamidentitycenter", but IamIdentityCenterUserAttribute.Email stays "Email". A
        // sessionTimeout of 60 must come out as the Int 60, since map equality compares type as
        // well as value.
        assertEquals(
            mapOf(
                "name" to "sso",
                "type" to "iamidentitycenter",
                "samlOptions" to mapOf("metadata" to "<xml/>", "sessionTimeout" to 60, "userAttribute" to "uid"),
                "iamIdentityCenterOptions" to mapOf("instanceArn" to "arn:instance", "userAttribute" to "Email", "groupAttribute" to "GroupName"),
                "iamFederationOptions" to mapOf("groupAttribute" to "groups"),
            ),
            body - "clientToken",
        )

        // The response's type is "saml" although the request asked for iamidentitycenter. It also
        // holds fields the request lacked, such as applicationArn, so the checks below pass only
        // if the detail is read from the body.
        val detail = CreateSecurityConfigOperationDeserializer().receive(
            200,
            """{"securityConfigDetail":{"id":"saml/1/sso","type":"saml","configVersion":"v1","createdDate":5,
               "samlOptions":{"metadata":"<xml/>","sessionTimeout":60,"groupAttribute":"grp"},
               "iamIdentityCenterOptions":{"instanceArn":"arn:instance","applicationArn":"arn:app","userAttribute":"UserId","groupAttribute":"GroupId"},
               "iamFederationOptions":{"userAttribute":"sub"}}}""",
        ).securityConfigDetail!!
        assertEquals(listOf("saml/1/sso", "v1"), listOf(detail.id, detail.configVersion))
        assertEquals(SecurityConfigType.Saml, detail.type)
        // The JSON number 5 is read as a Long, so it must equal 5L, not the Int 5.
        assertEquals(5L, detail.createdDate)
        assertEquals(listOf<Any?>("<xml/>", 60, "grp"), detail.samlOptions!!.let { listOf(it.metadata, it.sessionTimeout, it.groupAttribute) })
        assertEquals("arn:app", detail.iamIdentityCenterOptions!!.applicationArn)
        assertEquals(IamIdentityCenterUserAttribute.UserId, detail.iamIdentityCenterOptions!!.userAttribute)
        assertEquals(IamIdentityCenterGroupAttribute.GroupId, detail.iamIdentityCenterOptions!!.groupAttribute)
        assertEquals("sub", detail.iamFederationOptions!!.userAttribute)
    }

    @Test
    fun updateAndGetSecurityConfigRequests() {
        val update = UpdateSecurityConfigOperationSerializer().send(
            UpdateSecurityConfigRequest {
                id = "saml/1/sso"
                configVersion = "v1"
                clientToken = "t"
                // These builder blocks must yield the same nested maps in the body as the assigned
                // option objects do in the test above.
                iamFederationOptions { userAttribute = "sub" }
                iamIdentityCenterOptionsUpdates { groupAttribute = IamIdentityCenterGroupAttribute.GroupName }
                samlOptions { metadata = "<xml/>" }
            },
        )
        // Because clientToken is given as "t", it passes through unchanged, so the whole body can
        // be compared exactly. Map equality ignores key order.
        assertEquals(
            mapOf(
                "clientToken" to "t",
                "configVersion" to "v1",
                "id" to "saml/1/sso",
                "iamFederationOptions" to mapOf("userAttribute" to "sub"),
                "iamIdentityCenterOptionsUpdates" to mapOf("groupAttribute" to "GroupName"),
                "samlOptions" to mapOf("metadata" to "<xml/>"),
            ),
            update,
        )
        // A get request carries only the id.
        assertEquals(mapOf("id" to "saml/1/sso"), GetSecurityConfigOperationSerializer().send(GetSecurityConfigRequest { id = "saml/1/sso" }))
    }

    @Test
    fun getAndCreateSecurityPolicyReadThePolicyDocument() {
        // SecurityPolicyType.Encryption goes out as lowercase "encryption".
        assertEquals(
            mapOf("name" to "logs", "type" to "encryption"),
            GetSecurityPolicyOperationSerializer().send(GetSecurityPolicyRequest { name = "logs"; type = SecurityPolicyType.Encryption }),
        )
        // The policy holds a key whose value is null, and that key must survive as a null entry in
        // the Document map rather than being dropped.
        val body = """{"securityPolicyDetail":{"name":"logs","type":"network","policyVersion":"p1","lastModifiedDate":9,
            "policy":[{"AllowFromPublic":true,"Rules":[{"Resource":["collection/logs"]}],"SourceVPCEs":null}]}}"""
        val expected = Document.List(
            listOf(
                Document.Map(
                    mapOf(
                        "AllowFromPublic" to Document.Boolean(true),
                        "Rules" to Document.List(listOf(Document.Map(mapOf("Resource" to Document.List(listOf(Document.String("collection/logs"))))))),
                        "SourceVPCEs" to null,
                    ),
                ),
            ),
        )
        // The get and create deserializers must read the same securityPolicyDetail shape, so one
        // body and one set of checks serve both.
        for (detail in listOf(
            GetSecurityPolicyOperationDeserializer().receive(200, body).securityPolicyDetail!!,
            CreateSecurityPolicyOperationDeserializer().receive(200, body).securityPolicyDetail!!,
        )) {
            assertEquals(listOf("logs", "p1"), listOf(detail.name, detail.policyVersion))
            assertEquals(SecurityPolicyType.Network, detail.type)
            assertEquals(9L, detail.lastModifiedDate)
            assertEquals(expected, detail.policy)
        }
        // A 404 whose body names ResourceNotFoundException in __type must throw that exception
        // type, and the exception must carry the body's message.
        val e = assertFailsWith<ResourceNotFoundException> {
            GetSecurityPolicyOperationDeserializer().receive(404, """{"__type":"ResourceNotFoundException","message":"no policy logs"}""")
        }
        assertEquals("no policy logs", e.message)
    }
}
