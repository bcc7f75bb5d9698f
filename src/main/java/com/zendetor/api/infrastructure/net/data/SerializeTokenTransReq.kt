/*
 * Token transfer request fields: sender, receiver, mint and amount.
 */
package com.zendetor.api.infrastructure.net.data

data class SerializeTokenTransReq(
    val sender: String,
    val receiver: String,
    val mint: String,
    val amount: Long
)
