/*
 * Bundles four optional settings: limit defaults to 1000, while before, until and commitment
 * default to null.
 */
package com.zendetor.api.infrastructure.net.data

data class TransOptBody(
    val limit: Int? = 1000,
    val before: String? = null,
    val until: String? = null,
    val commitment: String? = null
)
