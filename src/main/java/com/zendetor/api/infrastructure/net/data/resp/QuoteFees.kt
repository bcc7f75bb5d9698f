/*
 * Carries a quote's fee data, which Gson decodes from the JSON keys named in each annotation.
 * minimumSOLForTransaction is declared nullable, and the BigInteger fields hold amounts that may
 * exceed Long.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class QuoteFees(
    @SerializedName("ataDeposits")
    val ataDeposits: List<BigInteger>,
    @SerializedName("minimumSOLForTransaction")
    val minimumSOLForTransaction: BigInteger?,
    @SerializedName("openOrdersDeposits")
    val openOrdersDeposits: List<Int>,
    @SerializedName("signatureFee")
    val signatureFee: Int,
    @SerializedName("totalFeeAndDeposits")
    val totalFeeAndDeposits: BigInteger
)
