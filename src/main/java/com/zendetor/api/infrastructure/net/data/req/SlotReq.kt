package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

/**
 * SlotReq
 *
 * @property commitment
 * @property minContextSlot
 * @constructor
 */
data class SlotReq internal constructor(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
