/*
 * Holds the optional encoding, commitment and transaction version settings for a transaction
 * request; every field may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

data class TransactionReq(
    val encoding: String?,
    val commitment: String?,
    val maxSupportedTransactionVersion: Int?
)
