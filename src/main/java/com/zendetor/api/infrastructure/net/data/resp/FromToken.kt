/*
 * Describes a token by address, chain id, decimals, logo, name and symbol. Gson maps each
 * same-named JSON key onto its field.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class FromToken(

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
