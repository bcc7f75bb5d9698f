/*
 * Holds four numeric fields as BigInteger, so values beyond Long range stay exact.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class PerformanceSampleResp(
    val numSlots: BigInteger,
    val numTransactions: BigInteger,
    val samplePeriodSecs: BigInteger,
    val slot: BigInteger
)
