/*
 * Describes one token by its address, chain id, decimal count and display data such as name,
 * symbol and logo.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SOLToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String,
    val name: String,
    val symbol: String
)
