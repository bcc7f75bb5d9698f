/*
 * Pairs a minimum delegation value, held as BigInteger, with a SlotContext.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class StakeMinimumDelegationResp(
    val context: SlotContext,
    val value: BigInteger
)
