/*
 * Pairs a raw big-integer token amount with its decimals, mint and display fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Token(
    val amount: java.math.BigInteger,
    val decimals: Int,
    val image: String,
    val mint: String,
    val address: String,
    val name: String,
    val symbol: String
)
