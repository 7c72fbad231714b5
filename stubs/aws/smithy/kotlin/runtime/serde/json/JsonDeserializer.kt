// Stand-in for the runtime package this project imports (not fetched): only the members the project calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one JSON value through Jackson's streaming parser. Nested readers share the parser, so each reads
 * from where the one before stopped. A key whose value is null is passed over as if it were absent.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)
    private var peeked = false

    private fun nextToken(): JsonToken? {
        if (!peeked) return parser.nextToken()
        peeked = false
        return parser.currentToken()
    }

    private fun peekToken(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = nextToken()
        if (token == null || token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return JsonElementIterator()
    }

    private fun readDocument(token: JsonToken?): Document? = when (token) {
        JsonToken.VALUE_NULL -> null
        JsonToken.VALUE_STRING -> Document.String(parser.text)
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(parser.numberValue)
        JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> Document.Boolean(parser.booleanValue)
        JsonToken.START_ARRAY -> Document.List(
            buildList {
                var element = nextToken()
                while (element != JsonToken.END_ARRAY) {
                    add(readDocument(element))
                    element = nextToken()
                }
            },
        )
        JsonToken.START_OBJECT -> Document.Map(
            buildMap {
                while (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    put(name, readDocument(nextToken()))
                }
            },
        )
        else -> throw DeserializationException("Expected a JSON value but found $token")
    }

    private abstract inner class JsonValueReader : PrimitiveDeserializer {
        override fun deserializeString(): String {
            expect(JsonToken.VALUE_STRING)
            return parser.text
        }

        override fun deserializeInt(): Int {
            expect(JsonToken.VALUE_NUMBER_INT)
            return parser.intValue
        }

        override fun deserializeLong(): Long {
            expect(JsonToken.VALUE_NUMBER_INT)
            return parser.longValue
        }

        override fun deserializeFloat(): Float {
            // This stub accepts only number tokens. The runtime's JSON deserializer also reads the
            // strings "NaN", "Infinity" and "-Infinity" that are used for non-finite floats.
            expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            return parser.floatValue
        }

        override fun deserializeDocument(): Document? = readDocument(nextToken())
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) : JsonValueReader(), FieldIterator {
        override fun findNextFieldIndex(): Int? {
            while (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (peekToken() == JsonToken.VALUE_NULL) {
                    nextToken()
                    continue
                }
                // An unknown key gets the index one past the last field, which no descriptor has.
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: descriptor.fields.size
            }
            return null
        }

        override fun skipValue() {
            nextToken()
            parser.skipChildren()
        }
    }

    private inner class JsonElementIterator : JsonValueReader(), ElementIterator {
        override fun hasNextElement(): Boolean {
            if (peekToken() != JsonToken.END_ARRAY) return true
            nextToken()
            return false
        }

        override fun nextHasValue(): Boolean = peekToken() != JsonToken.VALUE_NULL
    }
}
