package com.zendetor.base.model

/**
 * An unsigned EVM transaction. Quantities are 0x-prefixed hex strings; type "0x2" carries
 * maxFeePerGas and maxPriorityFeePerGas, type "0x0" gasPrice.
 */
interface ITxData {
    val from: String
    val to: String?
    val value: String
    val data: String
    val nonce: String
    val type: String
    val chainId: String
    val gasLimit: String
    val gasPrice: String?
    val maxFeePerGas: String?
    val maxPriorityFeePerGas: String?
    val action: String
}

data class TxData(
    override val from: String,
    override val to: String?,
    override val value: String,
    override val data: String,
    override val nonce: String,
    override val type: String,
    override val chainId: String,
    override val gasLimit: String,
    override val gasPrice: String?,
    override val maxFeePerGas: String?,
    override val maxPriorityFeePerGas: String?,
    override val action: String
) : ITxData
