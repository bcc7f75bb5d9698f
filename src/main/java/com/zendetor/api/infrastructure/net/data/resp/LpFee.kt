package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/***
 * @param amount the amount of the token.
 * @param mint the mint address of the token.
 * @param pct the fee percentage.
 */
data class LpFee(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("mint")
    val mint: String,
    @SerializedName("pct")
    val pct: Double,
)
