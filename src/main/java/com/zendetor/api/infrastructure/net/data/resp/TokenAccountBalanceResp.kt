/*
 * Wraps a token account balance value with its slot context and id.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountBalanceResp(
    val context: SlotContext,
    val id: Int,
    val value: TokenAccountBalanceRespValue
)
