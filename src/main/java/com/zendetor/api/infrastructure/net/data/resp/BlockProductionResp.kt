package com.zendetor.api.infrastructure.net.data.resp

/**
 * Context-plus-value envelope, where value holds the per-validator counts and the slot range.
 */
data class BlockProductionResp(
    val context: BlockContext,
    val value: Value
)
