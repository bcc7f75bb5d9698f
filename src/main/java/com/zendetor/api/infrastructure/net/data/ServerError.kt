package com.zendetor.api.infrastructure.net.data

/**
 * A reply body read for its JSON-RPC error object; error is null when the call succeeded.
 */
data class ServerError(val error: Error?)
