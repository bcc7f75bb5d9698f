/*
 * Holds one address's amount string with its decimals and display forms; uiAmount alone may be
 * null.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenLargestAccountsRespValue(
    val address: String,
    val amount: String,
    val decimals: Int,
    val uiAmount: Double?,
    val uiAmountString: String
)
