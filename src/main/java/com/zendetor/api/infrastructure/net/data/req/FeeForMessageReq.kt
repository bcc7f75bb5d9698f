/*
 * Matches EpochInfoReq field for field, with a nullable commitment and a nullable minContextSlot.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class FeeForMessageReq(val commitment: String?, val minContextSlot: BigInteger?)
