/*
 * Pairs a required first slot with an optional last slot, both BigInteger so values beyond the
 * Long range fit.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class BlockProductionReqRange(val firstSlot: BigInteger, val lastSlot: BigInteger?)
