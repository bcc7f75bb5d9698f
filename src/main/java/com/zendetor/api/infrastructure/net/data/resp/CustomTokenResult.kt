/*
 * Holds token fields, keeping amount as a String and decimals as a separate Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class CustomTokenResult(
    val address: String,
    val amount: String,
    val decimals: Int,
    val image: String,
    val name: String,
    val symbol: String
)
