/*
 * Pairs a type string with a uri string, both required.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class File(
    val type: String,
    val uri: String,
)
