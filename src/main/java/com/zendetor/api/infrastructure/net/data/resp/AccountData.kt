/*
 * Holds account data as a Parsed value, with its program string and space count.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class AccountData(
    val parsed: Parsed,
    val program: String,
    val space: Int
)
