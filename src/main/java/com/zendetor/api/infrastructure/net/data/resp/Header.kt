/*
 * Holds three Int counts: required signatures, readonly signed accounts and readonly unsigned
 * accounts.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Header(
    val numReadonlySignedAccounts: Int,
    val numReadonlyUnsignedAccounts: Int,
    val numRequiredSignatures: Int
)
