// Stand-in for the runtime package this project imports (not fetched): only the members the project calls.
package aws.smithy.kotlin.runtime.content

/**
 * One JSON value; a JSON null is a null Document.
 */
public sealed class Document {
    public data class Number(val value: kotlin.Number) : Document()
    public data class String(val value: kotlin.String) : Document()
    public data class Boolean(val value: kotlin.Boolean) : Document()
    public data class List(val value: kotlin.collections.List<Document?>) : Document()
    public data class Map(val value: kotlin.collections.Map<kotlin.String, Document?>) : Document()
}
