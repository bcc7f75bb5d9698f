/*
 * JSON-RPC request with chain id; jsonrpc defaults "2.0", params null.
 */
package com.zendetor.api.infrastructure.net.data

data class ReqBody(
    val chainId: Long,
    val id: String,
    val jsonrpc: String = "2.0",
    val method: String,
    val params: List<Any?>? = null
)
