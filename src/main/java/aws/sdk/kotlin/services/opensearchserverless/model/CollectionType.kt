package aws.sdk.kotlin.services.opensearchserverless.model

sealed class CollectionType {
    object Search : CollectionType() {
        override val value = "SEARCH"

        override fun toString(): String = "Search"
    }
    object Timeseries : CollectionType() {
        override val value = "TIMESERIES"

        override fun toString(): String = "Timeseries"
    }
    object Vectorsearch : CollectionType() {
        override val value = "VECTORSEARCH"

        override fun toString(): String = "Vectorsearch"
    }
    /**
     * Keeps any raw string this SDK does not recognise, so a value added later by the service
     * still reads back unchanged. As a data class, two instances with the same text are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : CollectionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Returns all known variants of CollectionType.
     *
     */
    companion object {
        /**
         * Returns a [CollectionType] instance for the given [value] string.
         */
        fun fromValue(`value`: kotlin.String): CollectionType = when (value) {
            "TIMESERIES" -> Timeseries
            "SEARCH" -> Search
            "VECTORSEARCH" -> Vectorsearch
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of all known values of [CollectionType].
         */
        fun values(): List<CollectionType> = values

        /**
         * Lists only the named variants. SdkUnknown is never included, because its values cannot
         * be listed in advance.
         */
        private val values: List<CollectionType> by lazy {
            listOf(
                Search,
                Timeseries,
                Vectorsearch,
            )
        }
    }

    /**
     * Returns a string value (raw value) of this [CollectionType] instance.
     */
    abstract val `value`: kotlin.String
}
