/*
 * Gson maps one market entry of a JSON response onto this class. Token amounts use BigInteger so
 * that large integer values stay exact, percentages use Double, and the fees are parsed into
 * nested LpFee and PlatformFee objects.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class MarketInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("inAmount")
    val inAmount: BigInteger,
    @SerializedName("inputMint")
    val inputMint: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("lpFee")
    val lpFee: LpFee,
    @SerializedName("minInAmount")
    val minInAmount: BigInteger,
    @SerializedName("minOutAmount")
    val minOutAmount: BigInteger,
    @SerializedName("notEnoughLiquidity")
    val notEnoughLiquidity: Boolean,
    @SerializedName("outAmount")
    val outAmount: BigInteger,
    @SerializedName("outputMint")
    val outputMint: String,
    @SerializedName("platformFee")
    val platformFee: PlatformFee,
    @SerializedName("priceImpactPct")
    val priceImpactPct: Double,
)
