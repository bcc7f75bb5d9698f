/*
 * Holds one market quote for a token address on a chain: rate, market cap, 24-hour change and
 * volume, and last update.
 */
package com.zendetor.api.infrastructure.db.table

data class Rates(
    val chainName: String,
    val chainId: Long,
    val address: String,
    val type: String,
    val rate: Double,
    val marketCap: Double,
    val change24: Double,
    val vol24h: Double,
    val lastUpdated: Double,
)
