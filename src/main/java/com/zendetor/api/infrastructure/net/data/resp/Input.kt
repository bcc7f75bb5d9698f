/*
 * A named entry with its type, both kept as non-null strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Input(
    val name: String,
    val type: String
)
