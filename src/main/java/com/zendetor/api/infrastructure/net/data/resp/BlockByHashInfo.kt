package com.zendetor.api.infrastructure.net.data.resp

/**
 * An EVM block as eth_getBlockByHash and eth_getBlockByNumber return it. Quantities stay hex
 * strings; transactions holds hashes, or whole transaction objects when they were asked for.
 */
data class BlockByHashInfo(
    val number: String,
    val hash: String,
    val parentHash: String,
    val miner: String,
    val gasLimit: String,
    val gasUsed: String,
    val timestamp: String,
    val baseFeePerGas: String?,
    val transactions: List<Any>,
    val uncles: List<String>
)
