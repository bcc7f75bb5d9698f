/*
 * Holds the serialized transaction text and a flag for whether it is partially signed.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Transaction(
    val hasPartialSign: Boolean,
    val serialized: String
)
