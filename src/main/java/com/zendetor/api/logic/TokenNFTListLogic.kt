/*
 * Refreshes a wallet address's locally stored token balances and NFTs from the server, for either
 * an EVM or a Solana chain. The public entry points fetch a TokenResult through getTokenNFTList,
 * which yields null if the response's chainId does not match the expected chain. They then write
 * the native coin, tokens and NFTs into the DBService tables and finally ask RatesLogic to update
 * rates. When a ChainInfo is passed, its lowercased name and id key every row; otherwise the
 * currently selected ParticleNetwork chain is used. addCustomToken skips the full listing and
 * inserts only the requested token addresses.
 */
package com.zendetor.api.logic

import android.text.TextUtils
import com.zendetor.api.ParticleNetworkApi
import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.resp.Token
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.blankj.utilcode.util.LogUtils
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import kotlin.math.pow

object TokenNFTListLogic {
    /**
     * Returns null when the response is for another chain. On Solana the response must match both
     * the passed chainInfo id and the selected chain id, so a chainInfo differing from the
     * selected chain always gives null there. On EVM only chainInfo's id is compared, falling back
     * to the selected chain id.
     */
    private suspend fun getTokenNFTList(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null
    ): TokenResult? {
        if (!ParticleNetwork.isEvmChain()) {
            val rpcOutput = ParticleNetwork.solana.getTokensAndNFTsFromServer(address, chainInfo)
            // Solana results must also belong to the currently selected chain
            if ((chainInfo != null && chainInfo.id != rpcOutput.chainId) || ParticleNetwork.chainId != rpcOutput.chainId) {
                return null
            }
            return rpcOutput.result
        }
        val rpcOutput = ParticleNetwork.evm.getTokensAndNFTsFromServer(address, tokenAddresses, chainInfo)
        if ((chainInfo?.id ?: ParticleNetwork.chainId) != rpcOutput.chainId) {
            return null
        }
        return rpcOutput.result
    }

    /**
     * Writes the native row first, then matches each server token to a stored row by address on
     * EVM or mint on Solana. Existing rows get only their amount replaced; new rows get flag 1,
     * time 0 and 10^decimals as the last field (decimals 6 gives 1000000). Any exception is
     * printed and swallowed, so earlier writes stay in place.
     */
    private suspend fun updateTokenInfo(address: String, tokenResult: TokenResult, chainInfo: ChainInfo? = null) {
        try {
            val chainName = chainInfo?.name?.lowercase(Locale.ROOT) ?: ParticleNetwork.chainName
            val chainId = chainInfo?.id ?: ParticleNetwork.chainId
            val tokens = tokenResult.tokens
            initNative(address, tokenResult, chainInfo)
            // With no tokens returned the method stops here, so stored non-native amounts are left
            // unchanged rather than reset.
            if (tokens.isEmpty()) {
                return
            }
            val isEvm = ParticleNetwork.isEvmChain()
            val updateTokens = mutableListOf<TokenInfo>()
            val addTokens = mutableListOf<TokenInfo>()
            val checkedTokens = mutableListOf<TokenInfo>()
            tokens.forEach {
                // Token metadata is recorded before the balance row is looked up or created.
                splTokenCheck(it, chainInfo)
                val tokenAddress = if (isEvm) it.address else it.mint
                val tokenInfo = DBService.tokenInfoDao.getWalletTokenByAddress(address, chainName, chainId, tokenAddress)
                if (tokenInfo != null) {
                    tokenInfo.amount = it.amount
                    updateTokens.add(tokenInfo)
                } else {
                    addTokens.add(
                        TokenInfo(
                            address,
                            chainName,
                            chainId,
                            tokenAddress,
                            it.symbol,
                            it.amount,
                            it.decimals,
                            1,
                            0L,
                            BigDecimal.valueOf(10.0.pow(it.decimals)).toBigInteger()
                        )
                    )
                }
            }
            if (updateTokens.isNotEmpty()) {
                DBService.tokenInfoDao.updateAll(updateTokens)
                checkedTokens.addAll(updateTokens)
            }
            if (addTokens.isNotEmpty()) {
                DBService.tokenInfoDao.insertAll(addTokens)
                checkedTokens.addAll(addTokens)
            }
            // Local tokens the server did not return get their amount reset to 0
            if (checkedTokens.isEmpty()) {
                return
            }
            // Every displayed local row that was neither updated nor inserted is zeroed below.
            val localTokenInfos = DBService.tokenInfoDao.getAllDisplayed(address, chainName, chainId)
            val set = mutableListOf<TokenInfo>()
            set.addAll(localTokenInfos)
            // removeAll matches by TokenInfo equality, so a local row is excluded only if it
            // equals one of the checked objects.
            set.removeAll(checkedTokens)
            if (set.isEmpty()) {
                return
            }
            set.forEach {
                // The native row is skipped because initNative has just written its current
                // amount.
                if (it.address != NATIVE) {
                    it.amount = BigInteger.valueOf(0)
                }
            }
            DBService.tokenInfoDao.updateAll(set)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each chain and currency field falls back to the selected chain when chainInfo or the value
     * is null. Without a chainInfo, the old native row is deleted before the insert. With one, the
     * row is inserted directly.
     */
    private suspend fun initNative(address: String, tokenResult: TokenResult, chainInfo: ChainInfo? = null) {
        val chainName = chainInfo?.name?.lowercase(Locale.ROOT) ?: ParticleNetwork.chainName
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        val decimals = chainInfo?.nativeCurrency?.decimals ?: ParticleNetwork.chainInfo.nativeCurrency.decimals
        val symbol = chainInfo?.nativeCurrency?.symbol ?: ParticleNetwork.chainInfo.nativeCurrency.symbol
        val name = chainInfo?.nativeCurrency?.name ?: ParticleNetwork.chainInfo.nativeCurrency.name

        val amount = tokenResult.native
        if (chainInfo == null) {
            DBService.tokenInfoDao.deleteToken(address, chainName, chainId, NATIVE)
        }
        val tokenInfo = TokenInfo(
            address,
            chainName,
            chainId,
            NATIVE,
            symbol,
            amount,
            decimals,
            1,
            maxTime,
            BigDecimal.valueOf(10.0.pow(decimals)).toBigInteger()
        )
        // maxTime goes in the slot where updateTokenInfo passes 0 and addCustomToken passes the
        // current time.
        DBService.tokenInfoDao.insert(
            tokenInfo
        )
        // Native metadata is stored under the NATIVE address with an empty image string.
        DBService.splTokenDao.insert(
            SplToken(
                chainName,
                chainId,
                NATIVE,
                symbol,
                decimals,
                name,
                ""
            )
        )
    }

    /**
     * Used as the token address of the native-coin row in both the token and SPL token tables.
     */
    val NATIVE = "native"
    val maxTime = 9000000000000L
    /**
     * Replaces the whole NFT table rather than merging. An empty server list clears it. If any NFT
     * lacks its address or mint, or its symbol, the !! throws, the exception is caught, and the
     * table keeps its old contents.
     */
    private suspend fun updateNftInfo(tokenResult: TokenResult, chainInfo: ChainInfo? = null) {
        try {
            val chainName = chainInfo?.name?.lowercase(Locale.ROOT) ?: ParticleNetwork.chainName
            val chainId = chainInfo?.id ?: ParticleNetwork.chainId
            val nfts = tokenResult.nfts
            if (nfts.isEmpty()) {
                DBService.nftInfoDao.deleteAll()
                return
            }
            val isEvm = ParticleNetwork.isEvmChain()
            val result = mutableListOf<NftInfo>()
            nfts.forEach {
                // On EVM, external_url is preferred over external_link; Solana reads it from
                // metadata, and a missing value becomes an empty string.
                val externalLink = if (isEvm) {
                    it.data?.external_url ?: it.data?.external_link
                } else {
                    it.metadata?.data?.uriData?.external_url
                } ?: ""

                val contractAddress = if (ParticleNetwork.isEvmChain()) it.address!! else it.mint!!
                // A non-empty top-level image wins; otherwise the chain-specific metadata image is
                // used, or an empty string.
                val image = if (!TextUtils.isEmpty(it.image)) {
                    it.image!!
                } else {
                    if (isEvm) it.data?.image ?: "" else it.metadata?.data?.uriData?.image ?: ""
                }
                val nftInfo = NftInfo(
                    chainName,
                    chainId,
                    contractAddress,
                    image,
                    it.symbol!!,
                    it.name,
                    it.metadata?.data?.uriData?.seller_fee_basis_points,
                    it.metadata?.data?.uriData?.description,
                    externalLink.toString(),
                    if (isEvm) it.data?.animation_url else it.metadata?.data?.uriData?.animation_url,
                    it.metadata,
                    it.data,
                    it.isSemiFungible,
                    it.tokenId ?: contractAddress,
                    it.tokenBalance,
                    if (it.isScam) 1 else 0
                )
                result.add(nftInfo)
            }
            if (result.isNotEmpty()) {
                DBService.nftInfoDao.deleteAll()
                DBService.nftInfoDao.insertAll(result)
            }
            LogUtils.d("update local NFT data success")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Inserts metadata for a token only when its address is not already stored for this chain.
     * Addresses in priorityTokenAddresses, compared case-insensitively, get the Particle source;
     * all others are marked SUSPICIOUS.
     */
    private suspend fun splTokenCheck(it: Token, chainInfo: ChainInfo? = null) {
        val chainName = chainInfo?.name?.lowercase(Locale.ROOT) ?: ParticleNetwork.chainName
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        if (DBService.splTokenDao.isAddressExist(chainName, chainId, it.address)) {
            return
        }
        val source = if (ParticleNetworkApi.priorityTokenAddresses.any { address ->
                address.equals(it.address, ignoreCase = true)
            }) SplTokenSource.Particle.index else SplTokenSource.SUSPICIOUS.index
        val splToken = SplToken(
            chainName,
            chainId,
            it.address,
            it.symbol ?: "",
            it.decimals,
            it.name ?: "",
            it.image ?: "",
            source
        )
        DBService.splTokenDao.insert(splToken)
    }

    /**
     * Runs tokens, then NFTs, then rates. If the fetch yields null for a chain mismatch, nothing
     * is written. updateNftInfo gets no chainInfo, so NFT rows are keyed by the selected chain.
     */
    suspend fun updateTokenNFTInfo(address: String, isOverwriteSelected: Boolean, tokenAddresses: List<String> = emptyList(), chainInfo: ChainInfo? = null) {
        val tokenResult = getTokenNFTList(address, tokenAddresses, chainInfo) ?: return
        updateTokenInfo(address, tokenResult, chainInfo)
        updateNftInfo(tokenResult)
        RatesLogic.updateRates(address)
    }

    /**
     * Same as updateTokenNFTInfo but leaves the NFT table untouched.
     */
    suspend fun syncTokenInfo(address: String, chainInfo: ChainInfo?) {
        val tokenResult = getTokenNFTList(address, emptyList(), chainInfo) ?: return
        updateTokenInfo(address, tokenResult, chainInfo)
        RatesLogic.updateRates(address)
    }

    /**
     * Uses the selected chain for every row and returns the addresses inserted, in response order.
     * BigInteger(it.amount) parses a decimal string; a malformed amount throws out of this method
     * because nothing here catches it.
     */
    suspend fun addCustomToken(address: String, tokenAddresses: List<String>): List<String> {
        (if (ParticleNetwork.isEvmChain()) ParticleNetwork.evm.getTokensByTokenAddresses(
            address,
            tokenAddresses
        ) else ParticleNetwork.solana.getTokensByTokenAddresses(
            address,
            tokenAddresses
        )).result.apply {
            val result = mutableListOf<String>()
            forEach {
                val splToken = SplToken(ParticleNetwork.chainName, ParticleNetwork.chainId, it.address, it.symbol, it.decimals, it.name, it.image)
                DBService.splTokenDao.insert(splToken)
                val tokenInfo = TokenInfo(
                    address,
                    ParticleNetwork.chainName,
                    ParticleNetwork.chainId,
                    it.address,
                    it.symbol,
                    BigInteger(it.amount),
                    it.decimals,
                    1,
                    System.currentTimeMillis(),
                    BigDecimal.valueOf(10.0.pow(it.decimals)).toBigInteger()
                )
                DBService.tokenInfoDao.insert(tokenInfo)
                result.add(it.address)
            }
            return result
        }
    }
}
