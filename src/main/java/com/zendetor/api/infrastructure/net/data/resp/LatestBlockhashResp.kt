package com.zendetor.api.infrastructure.net.data.resp

/**
 * Response data class for the latest blockhash.
 * 
 * @property context Slot context of the response
 * @property value Blockhash value containing the hash and validity information
 */
data class LatestBlockhashResp(
    val context: SlotContext,
    val value: LatestBlockhashValue
)
