/*
 * Wraps a slot number as BigInteger, so it has no fixed upper limit.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class SlotContext(
    val slot: BigInteger
)
