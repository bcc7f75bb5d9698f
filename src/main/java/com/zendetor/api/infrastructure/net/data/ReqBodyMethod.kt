package com.zendetor.api.infrastructure.net.data

enum class ReqBodyMethod(var value: String) {
    /**
     * The constant ends in Nfts, but the value sent ends in NFTs.
     */
    enhancedGetTokensAndNfts("enhancedGetTokensAndNFTs"),
    enhancedGetPrice("enhancedGetPrice"),
    enhancedGetTransactionsByAddress("enhancedGetTransactionsByAddress"),
    enhancedSerializeTransaction("enhancedSerializeTransaction")
}
