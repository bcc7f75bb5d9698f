/*
 * Holds payment details read from JSON, mapping the snake_case chain_id and token_address keys
 * onto camelCase properties.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class BinancePayResp(
    @SerializedName("chain_id")
    val chainId: Long,
    val network: String,
    val coin: String,
    @SerializedName("token_address")
    val tokenAddress: String
)
