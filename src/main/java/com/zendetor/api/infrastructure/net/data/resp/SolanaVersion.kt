/*
 * Gson's SerializedName maps the JSON key "solana-core" onto the solanaCore property.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class SolanaVersion(
    @SerializedName("solana-core")
    val solanaCore: String
)
