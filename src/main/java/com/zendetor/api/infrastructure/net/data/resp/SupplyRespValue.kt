/*
 * Holds supply figures as big integers and lists the accounts counted as non-circulating.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SupplyRespValue(
    val circulating: java.math.BigInteger,
    val nonCirculating: java.math.BigInteger,
    val nonCirculatingAccounts: List<String>,
    val total: java.math.BigInteger
)
