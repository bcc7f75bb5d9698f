/*
 * Combines optional MetaData and NFTData with flat token fields, and only name and isScam must
 * always be present.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Nft(
    val metadata: MetaData?,
    val data: NFTData?,
    val image: String?,
    val mint: String?,
    val name: String,
    val symbol: String?,
    val isSemiFungible: Boolean?,
    val address: String?,
    val tokenId: String?,
    val tokenBalance: Int?,
    val isScam: Boolean
)
