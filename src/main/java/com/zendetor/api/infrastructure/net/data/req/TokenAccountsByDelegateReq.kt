package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

/**
 * TokenAccountsByDelegateReq
 *
 * @property commitment
 * @property encoding
 * @property dataSlice
 * @property minContextSlot
 * @constructor
 */
data class TokenAccountsByDelegateReq internal constructor(
    val commitment: String?,
    val encoding: String?,
    val dataSlice: DataSliceReq?,
    val minContextSlot: BigInteger?
)
