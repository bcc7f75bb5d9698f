package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * uiAmount is nullable; use amount or uiAmountString when it is absent.
 */
data class SOLRespValue(
    val amount: String,
    val decimals: Int,
    val uiAmount: BigInteger?,
    val uiAmountString: String
)
