/*
 * One transaction result: block time, lamport change and fee, signature, status, type and details.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransResult(
    val blockTime: Long,
    val data: TransResultData,
    val lamportsChange: Long,
    val lamportsFee: Long,
    val signature: String,
    val status: String,
    val type: String
)
