/*
 * Holds one signature's confirmation status, confirmation count, untyped error, slot and nested
 * Status.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SignatureStatusesValue(
    val confirmationStatus: String,
    val confirmations: Int,
    val err: Any,
    val slot: Int,
    val status: Status
)
