/*
 * Wraps a single Transaction as the whole body of a response.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SerializeTransResult(
    val transaction: Transaction
)
