package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * Represents inflation reward details.
 * 
 * @property amount Reward amount
 * @property effectiveSlot Slot in which the reward is effective
 * @property epoch Epoch of the reward
 * @property postBalance Account balance after the reward
 * @property commission Commission, or null if absent
 */
data class InflationRewardResp(
    val amount: BigInteger,
    val effectiveSlot: BigInteger,
    val epoch: BigInteger,
    val postBalance: BigInteger,
    val commission: BigInteger?
)
