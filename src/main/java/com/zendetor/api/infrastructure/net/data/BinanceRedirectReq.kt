/*
 * Request payload whose Gson names become project_app_uuid, chain_id and token_address, while
 * receiver keeps its own name.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class BinanceRedirectReq(
    @SerializedName("project_app_uuid")
    val projectAppUuid: String,
    @SerializedName("chain_id")
    val chainId: Long,
    @SerializedName("token_address")
    val tokenAddress: String,
    val receiver: String,
)
