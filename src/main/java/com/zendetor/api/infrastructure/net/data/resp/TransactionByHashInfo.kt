/*
 * Response envelope in JSON-RPC form: request id, protocol version string and result.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransactionByHashInfo(
    val id: Int,
    val jsonrpc: String,
    val result: Result
)
