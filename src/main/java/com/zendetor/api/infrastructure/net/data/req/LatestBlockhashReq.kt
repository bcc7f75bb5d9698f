package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

/**
 * LatestBlockhashReq
 *
 * @property commitment
 * @property minContextSlot
 * @constructor
 */
data class LatestBlockhashReq internal constructor(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
