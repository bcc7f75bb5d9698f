/*
 * Holds one transaction with its gas, fee, nonce and signature fields as strings. Only chainId,
 * from, hash, timestamp, to and value are non-null.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * deserializedData is null when no decoded form is present.
 */
data class EvmTransResult(

    val chainId: String,

    val data: String?,

    val fees: String?,

    val from: String,

    val gasLimit: String?,

    val gasPrice: String?,

    val gasSpent: String?,

    val hash: String,

    val maxFeePerGas: String?,

    val maxPriorityFeePerGas: String?,

    val nonce: String?,

    val r: String?,

    val s: String?,

    val status: Int?,

    val timestamp: Long,

    val to: String,

    val type: Int?,

    val v: String?,

    val value: String,

    val deserializedData: DeserializedData?

)
