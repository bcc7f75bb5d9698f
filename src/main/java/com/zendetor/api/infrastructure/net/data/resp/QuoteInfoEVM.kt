/*
 * Carries an EVM quote decoded by Gson. estimatedGas and both token amounts stay strings, so
 * callers must parse them before doing arithmetic.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class QuoteInfoEVM(
    @SerializedName("estimatedGas")
    val estimatedGas: String,
    @SerializedName("fromToken")
    val fromToken: FromToken,
    @SerializedName("fromTokenAmount")
    val fromTokenAmount: String,
    @SerializedName("toToken")
    val toToken: ToToken,
    @SerializedName("toTokenAmount")
    val toTokenAmount: String,
    @SerializedName("provider")
    val provider: String
)
