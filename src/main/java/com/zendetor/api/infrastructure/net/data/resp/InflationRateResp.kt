/*
 * Holds epoch as a BigInteger, so it has no Int range limit, plus three Double values.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class InflationRateResp(
    val epoch: BigInteger,
    val foundation: Double,
    val total: Double,
    val validator: Double
)
