/*
 * Holds a token amount as a raw string, its decimal count and two display forms, one of them
 * nullable.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SOLRespValue(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double?,
    val uiAmountString: String
)
