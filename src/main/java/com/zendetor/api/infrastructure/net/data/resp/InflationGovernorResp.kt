/*
 * Holds four Double values plus foundationTerm, which is the only Int field.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class InflationGovernorResp(
    val foundation: Double,
    val foundationTerm: Int,
    val initial: Double,
    val taper: Double,
    val terminal: Double
)
