/*
 * Bundles a list of TokenInfoJoinSplTokenRates rows with a list of NftInfo rows as one result.
 */
package com.zendetor.api.service.data

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.NftInfo

data class TokenNFTResult(
    val tokens: List<TokenInfoJoinSplTokenRates>,
    val nfts: List<NftInfo>
)
