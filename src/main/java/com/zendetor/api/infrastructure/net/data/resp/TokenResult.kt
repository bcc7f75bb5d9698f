/*
 * Groups lamports and native, both BigInteger, with separate lists of Nft and Token values.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class TokenResult(
    val lamports: BigInteger,
    val native: BigInteger,
    val nfts: List<Nft>,
    val tokens: List<Token>
)
