/*
 * Holds one signature string with its slot, plus blockTime, err and memo typed Any.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SignaturesForAddressResp(
    val blockTime: Any,
    val err: Any,
    val memo: Any,
    val signature: String,
    val slot: Int
)
