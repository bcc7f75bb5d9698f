/*
 * Response model holding one amount as a raw string, a decimals count and UI forms.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class DelegatedAmount(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
