/*
 * Immutable data class holding delegate, mint, owner and state strings plus two amount objects.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class ParsedInfo(
    val delegate: String,
    val delegatedAmount: DelegatedAmount,
    val isNative: Boolean,
    val mint: String,
    val owner: String,
    val state: String,
    val tokenAmount: TokenAmount
)
