/*
 * Pairs a per-identity map of BigInteger lists with a Range.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class Value(
    val byIdentity: Map<String, List<BigInteger>>,
    val range: Range
)
