/*
 * Refers to accounts and program by integer index; data is a string.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Instruction(
    val accounts: List<Int>,
    val data: String,
    val programIdIndex: Int
)
