/*
 * Backticks let the first two property names begin with digits, such as 24hChange.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Currency(
    val `24hChange`: Double,
    val `24hVol`: Double,
    val lastUpdatedAt: Int,
    val marketCap: Double,
    val price: Double,
    val type: String
)
