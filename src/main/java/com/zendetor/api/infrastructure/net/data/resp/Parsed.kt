package com.zendetor.api.infrastructure.net.data.resp

/**
 * Pairs a ParsedInfo with a type string, both non-nullable.
 */
data class Parsed(
    val info: ParsedInfo,
    val type: String
)
