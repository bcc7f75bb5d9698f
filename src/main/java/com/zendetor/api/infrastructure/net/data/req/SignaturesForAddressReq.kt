/*
 * Carries optional limit, before/until bounds, commitment and minimum context slot; every field is
 * nullable.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class SignaturesForAddressReq internal constructor(
    val limit: Int?,
    val before: String?,
    val until: String?,
    val commitment: String?,
    val minContextSlot: BigInteger?
)
