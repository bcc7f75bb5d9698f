/*
 * Gson-mapped JSON-RPC response carrying chainId; Gson needs the full generic type to build result
 * as T.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class RpcOutput<T>(
    @SerializedName("chainId") val chainId: Long,
    @SerializedName("jsonrpc") val jsonrpc: String,
    @SerializedName("id") val id: String,
    @SerializedName("result") val result: T
)
