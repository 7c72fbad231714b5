package aws.sdk.kotlin.services.opensearchserverless

/**
 * Top-level compile-time constant that callers can read without creating a client.
 */
public const val ServiceApiVersion = "2021-11-01"
