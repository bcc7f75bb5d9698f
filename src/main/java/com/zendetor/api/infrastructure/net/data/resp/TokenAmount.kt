/*
 * Keeps a raw amount string beside its decimals and two display forms, a Double and a string.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAmount(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
