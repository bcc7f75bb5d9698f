/*
 * Response payload that pairs meta and the slot number with the transaction info.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransactionResp(
    val meta: Meta,
    val slot: Int,
    val transaction: TransactionInfo
)
