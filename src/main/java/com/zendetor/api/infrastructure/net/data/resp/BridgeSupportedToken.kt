/*
 * Describes a token the bridge supports; amount and rate are mutable, defaulting to zero and null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class BridgeSupportedToken(
    val address: String,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logoURI: String,
    val chainId: Long,
    var amount: BigInteger = BigInteger.ZERO,
    var rate: Double? = null,
)
