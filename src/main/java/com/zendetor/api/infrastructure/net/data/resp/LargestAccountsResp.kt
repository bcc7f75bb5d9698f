package com.zendetor.api.infrastructure.net.data.resp

/**
 * Represents the response containing the largest accounts with context.
 * 
 * @property context Slot context information
 * @property value List of the largest accounts with their details
 */
data class LargestAccountsResp(
    val context: SlotContext,
    val value: List<LargestAccountsValue>
)
