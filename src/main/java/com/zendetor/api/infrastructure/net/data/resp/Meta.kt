/*
 * JSON keys must match the property names, and the Any fields hold untyped parsed values whose
 * runtime types callers must check.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Meta(
    val err: Any,
    val fee: Int,
    val innerInstructions: List<Any>,
    val postBalances: List<Long>,
    val postTokenBalances: List<Any>,
    val preBalances: List<Long>,
    val preTokenBalances: List<Any>,
    val rewards: List<Any>,
    val status: MetaStatus,
)
