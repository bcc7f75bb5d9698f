/*
 * Holds one account's AccountData, executable flag and owner string, with lamports and rentEpoch
 * kept as BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class TokenAccountsByDelegateRespAccount(
    val data: AccountData,
    val executable: Boolean,
    val lamports: BigInteger,
    val owner: String,
    val rentEpoch: BigInteger
)
