/*
 * Adds a nullable BigInteger epoch to the commitment and minContextSlot pair that the other
 * requests carry.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class InflationRewardReq(
    val commitment: String?,
    val epoch: BigInteger?,
    val minContextSlot: BigInteger?
)
