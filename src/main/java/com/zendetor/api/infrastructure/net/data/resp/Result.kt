/*
 * Carries one transaction record in which every field, numeric ones like gas, nonce and value
 * included, is kept as a String, so callers must parse any number they need themselves.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Result(
    val blockHash: String,
    val blockNumber: String,
    val from: String,
    val gas: String,
    val gasPrice: String,
    val hash: String,
    val input: String,
    val nonce: String,
    val r: String,
    val s: String,
    val to: String,
    val transactionIndex: String,
    val v: String,
    val value: String
)
