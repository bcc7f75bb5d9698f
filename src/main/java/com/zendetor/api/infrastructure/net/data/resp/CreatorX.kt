/*
 * Holds an address and an integer share, with no verified flag, unlike Creator.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class CreatorX(
    val address: String,
    val share: Int
)
