/*
 * Holds one NFT's chain, mint, token id, display fields and optional Solana and EVM payloads, and
 * derives its 3D, scam and display-name checks from those fields.
 */
package com.zendetor.api.infrastructure.db.table

import android.text.TextUtils
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData

data class NftInfo(
    val chainName: String,
    var chainId: Long,
    val mint: String,
    var image: String,
    var symbol: String,
    var name: String,
    var sellerFeeBasisPoints: Int?,
    var description: String?,
    var externalUrl: String?,
    var animationUrl: String?,
    var solData: MetaData?,
    var evmData: NFTData?,
    var isSemiFungible: Boolean?,
    var tokenId: String,
    var tokenBalance: Int?,
    var isScam: Int = 0
) {
    fun is3d(): Boolean {
        if (animationUrl.isNullOrEmpty()) {
            return false
        }
        // The suffix match ignores case, so "a.GLB" counts while "a.glb?v=1" does not.
        if (animationUrl!!.endsWith("glb", true)) {
            return true
        } else if (animationUrl!!.endsWith("gltf", true)) {
            return true
        }

        return false
    }

    fun isScamNFT(): Boolean {
        // Only 1 marks a scam; the default 0 and any other value do not.
        return isScam == 1
    }

    fun getNftName(): String {
        // An empty name falls back to the token id, so tokenId "7" gives "NFT#7".
        return if (TextUtils.isEmpty(name)) "NFT#${tokenId}" else name
    }
}
