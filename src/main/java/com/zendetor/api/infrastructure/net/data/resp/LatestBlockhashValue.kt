package com.zendetor.api.infrastructure.net.data.resp

/**
 * Represents a blockhash value with its validity information.
 * 
 * @property blockhash The blockhash
 * @property lastValidBlockHeight Last block height at which the blockhash will be valid
 */
data class LatestBlockhashValue(
    val blockhash: String,
    val lastValidBlockHeight: Int
)
