/*
 * Bundles a SlotContext with a list of per-address amount entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenLargestAccountsResp(
    val context: SlotContext,
    val value: List<TokenLargestAccountsRespValue>
)
