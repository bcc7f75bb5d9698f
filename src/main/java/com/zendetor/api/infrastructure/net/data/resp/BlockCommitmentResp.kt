package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * commitment is null when the block is unknown; totalStake is in lamports.
 */
data class BlockCommitmentResp(
    val commitment: List<BigInteger>?,
    val totalStake: BigInteger
)
