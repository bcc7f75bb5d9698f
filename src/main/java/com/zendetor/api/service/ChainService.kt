/*
 * Declares suspend chain-backend operations: fetching a token list, raw RPC calls returning the
 * unparsed body, and token/NFT lookups for an address from network or database.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.service.data.TokenNFTResult
import network.particle.chains.ChainInfo
import okhttp3.ResponseBody

interface ChainService {
    suspend fun getTokenList(chainInfo: ChainInfo? = null): List<SplToken>
    suspend fun rpc(method: String, params: List<Any>? = null): ResponseBody

    suspend fun getTokensAndNFTs(address: String): TokenNFTResult
    suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult
}
