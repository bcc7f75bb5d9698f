/*
 * Holds a Data value together with mint, update authority, edition nonce, key and mutability and
 * sale flags.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class MetaData(
    val data: Data,
    val editionNonce: Int,
    val isMutable: Boolean,
    val key: Int,
    val mint: String,
    val primarySaleHappened: Boolean,
    val updateAuthority: String
)
