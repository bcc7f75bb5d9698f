/*
 * Pairs a TokenAccountsByDelegateRespAccount with the pubkey string that identifies it.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountsByDelegateRespValue(
    val account: TokenAccountsByDelegateRespAccount,
    val pubkey: String
)
