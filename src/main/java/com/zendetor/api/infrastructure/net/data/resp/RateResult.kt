/*
 * Pairs an address with the list of Currency entries reported for it.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class RateResult(
    val address: String,
    val currencies: List<Currency>
)
