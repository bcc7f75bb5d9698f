/*
 * Response envelope with an id and a jsonrpc string, where error and result are both nullable.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HealthResp(
    val error: HealthError?,
    val id: Int,
    val jsonrpc: String,
    val result: String?
)
