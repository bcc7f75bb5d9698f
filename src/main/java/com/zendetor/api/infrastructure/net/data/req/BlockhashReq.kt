/*
 * Carries an optional commitment and an optional BigInteger minContextSlot; callers must pass
 * both, even as null.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class BlockhashReq(val commitment: String?, val minContextSlot: BigInteger?)
