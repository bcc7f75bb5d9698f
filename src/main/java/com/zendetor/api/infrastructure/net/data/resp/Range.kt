/*
 * Holds first and last slot bounds. Without annotations, Gson matches JSON keys to the property
 * names.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class Range(
    val firstSlot: BigInteger,
    val lastSlot: BigInteger
)
