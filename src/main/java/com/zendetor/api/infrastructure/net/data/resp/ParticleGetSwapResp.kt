/*
 * Gson binds the JSON keys fromToken, fromTokenAmount, toToken, toTokenAmount and tx to these
 * properties, with both amounts kept as strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class ParticleGetSwapResp(
    @SerializedName("fromToken")
    val fromToken: FromToken,
    @SerializedName("fromTokenAmount")
    val fromTokenAmount: String,
    @SerializedName("toToken")
    val toToken: ToToken,
    @SerializedName("toTokenAmount")
    val toTokenAmount: String,
    @SerializedName("tx")
    val tx: Tx
)
