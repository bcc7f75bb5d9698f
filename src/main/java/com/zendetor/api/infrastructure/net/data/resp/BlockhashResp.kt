package com.zendetor.api.infrastructure.net.data.resp

/**
 * isBlockhashValid: value is true while the blockhash is still valid.
 */
data class BlockhashResp(
    val context: SlotContext,
    val value: Boolean
)
