/*
 * Pairs a SlotContext with the list of SignatureStatusesValue entries returned in the same reply.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SignatureStatusesResp(
    val context: SlotContext,
    val value: List<SignatureStatusesValue>
)
