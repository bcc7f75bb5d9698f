/*
 * Same shape as BlockhashReq: a nullable commitment plus a nullable BigInteger minContextSlot.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class EpochInfoReq(val commitment: String?, val minContextSlot: BigInteger?)
