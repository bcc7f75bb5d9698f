/*
 * Pairs a SlotContext with a single SOLRespValue rather than a list of values.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenSupplyResp(
    val context: SlotContext,
    val value: SOLRespValue
)
