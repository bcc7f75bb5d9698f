/*
 * Query result joining a TokenInfo row with an optional symbol, logo and rate, plus change24.
 */
package com.zendetor.api.infrastructure.db.result

import com.zendetor.api.infrastructure.db.table.TokenInfo

class TokenInfoJoinSplTokenRates(
    val tokenInfo: TokenInfo,
    var symbol: String?,
    var logoURI: String?,

    val rate: Double?,
    val change24: Double,
) {
}
