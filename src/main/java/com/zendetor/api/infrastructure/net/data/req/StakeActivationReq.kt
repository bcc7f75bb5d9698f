package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

/**
 * StakeActivationReq
 *
 * @property commitment
 * @property epoch
 * @property minContextSlot
 * @constructor
 */
data class StakeActivationReq internal constructor(
    val commitment: String?,
    val epoch: BigInteger?,
    val minContextSlot: BigInteger?
)
