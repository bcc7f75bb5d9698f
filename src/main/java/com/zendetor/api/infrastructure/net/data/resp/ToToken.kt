/*
 * Describes a token for Gson, which maps each property to the JSON key named in its SerializedName
 * annotation.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class ToToken(
    @SerializedName("address")
    val address: String,
    @SerializedName("chainId")
    val chainId: Long,
    @SerializedName("decimals")
    val decimals: Int,
    @SerializedName("logoURI")
    val logoURI: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String
)
