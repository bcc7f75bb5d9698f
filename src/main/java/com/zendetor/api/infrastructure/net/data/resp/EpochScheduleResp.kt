/*
 * Carries epoch schedule parameters as BigInteger values plus a non-null warmup flag.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class EpochScheduleResp(
    val firstNormalEpoch: BigInteger,
    val firstNormalSlot: BigInteger,
    val leaderScheduleSlotOffset: BigInteger,
    val slotsPerEpoch: BigInteger,
    val warmup: Boolean,
)
