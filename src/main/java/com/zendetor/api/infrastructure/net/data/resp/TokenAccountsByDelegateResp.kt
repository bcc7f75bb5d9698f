/*
 * Pairs a slot context with a list of token account values.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountsByDelegateResp(
    val context: SlotContext,
    val value: List<TokenAccountsByDelegateRespValue>
)
