/*
 * Carries a SOL quote decoded by Gson, nesting a QuoteFees and a list of MarketInfo entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Amounts and thresholds are BigInteger so large integers decode without overflow, while
 * priceImpactPct is a Double and swapMode stays an unparsed string.
 */
data class QuoteInfoSOL(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("fees")
    val fees: com.zendetor.api.infrastructure.net.data.resp.QuoteFees,
    @SerializedName("inAmount")
    val inAmount: BigInteger,
    @SerializedName("marketInfos")
    val marketInfos: List<MarketInfo>,
    @SerializedName("otherAmountThreshold")
    val otherAmountThreshold: BigInteger,
    @SerializedName("outAmount")
    val outAmount: BigInteger,
    @SerializedName("outAmountWithSlippage")
    val outAmountWithSlippage: BigInteger,
    @SerializedName("priceImpactPct")
    val priceImpactPct: Double,
    @SerializedName("swapMode")
    val swapMode: String
)
