/*
 * Sender, receiver and lamport amount of a SOL transfer request.
 */
package com.zendetor.api.infrastructure.net.data

data class SerializeSOLTransReq(
    val sender: String,
    val receiver: String,
    val lamports: Long
)
