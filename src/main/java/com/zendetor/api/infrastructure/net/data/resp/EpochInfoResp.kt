/*
 * Holds epoch progress values as BigInteger fields, with only transactionCount allowed to be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class EpochInfoResp(
    val absoluteSlot: BigInteger,
    val blockHeight: BigInteger,
    val epoch: BigInteger,
    val slotIndex: BigInteger,
    val slotsInEpoch: BigInteger,
    val transactionCount: BigInteger?,
)
