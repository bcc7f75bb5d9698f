/*
 * Reports a token balance as amount text, decimals and ui amount fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountBalanceRespValue(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
