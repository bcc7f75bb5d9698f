/*
 * Pairs a SlotContext with its SupplyRespValue payload.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SupplyResp(
    val context: SlotContext,
    val value: SupplyRespValue
)
