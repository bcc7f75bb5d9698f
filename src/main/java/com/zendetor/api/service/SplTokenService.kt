package com.zendetor.api.service

import android.text.TextUtils
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

/**
 * Converts a fetched SPL token list into SplToken rows and stores them in one batch through the
 * DAO. Logo URLs are rewritten so that non-SVG images get the resize suffix.
 */
object SplTokenService {

    val oosProcess = "?x-oss-process=image/resize,w_200,h_200,limit_0/circle,r_100/format,webp"

    /**
     * The check is case-sensitive, so a name ending in "SVG" counts as non-SVG and gets the
     * suffix.
     */
    private fun isSvg(url: String): Boolean {
        return url.endsWith("svg")
    }

    suspend fun insertSplToken(allTokens: SplTokenList, chainInfo: ChainInfo?) {
        val list = arrayListOf<SplToken>()
        allTokens.tokens.forEach {
            // A token with no logo keeps an empty URL.
            var url = ""
            if (!TextUtils.isEmpty(it.logoURI)) {
                // resize non-svg logos through the image processing suffix
                if (!isSvg(it.logoURI)) {
                    // For example, "a.png" becomes "a.png" followed by oosProcess.
                    url = it.logoURI + oosProcess
                } else {
                    url = it.logoURI
                }
            }
            // The chain name is taken lowercased from chainInfo, or from ParticleNetwork when
            // chainInfo is null.
            list.add(
                SplToken(
                    chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName(),
                    it.chainId,
                    it.address,
                    it.symbol,
                    it.decimals,
                    it.name,
                    url
                )
            )
        }
        DBService.splTokenDao.insertAll(list)
    }
}
