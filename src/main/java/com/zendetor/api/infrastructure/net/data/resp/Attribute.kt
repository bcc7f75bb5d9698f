/*
 * Pairs a trait_type with its value, both typed as non-null strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Attribute(
    val trait_type: String,
    val value: String
)
