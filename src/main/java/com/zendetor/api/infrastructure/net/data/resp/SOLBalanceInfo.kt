/*
 * Maps a balance reply into a Context and an integer value, with Gson names matching the property
 * names.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class SOLBalanceInfo(
    @SerializedName("context")
    val context: Context,
    @SerializedName("value")
    val value: BigInteger
)
