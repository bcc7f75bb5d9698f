package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * value is the fee in lamports, or null when the node no longer knows the message's blockhash.
 */
data class FeeForMessageResp(
    val context: SlotContext,
    val value: BigInteger?
)
