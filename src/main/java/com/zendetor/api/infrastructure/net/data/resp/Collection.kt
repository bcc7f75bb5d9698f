/*
 * Immutable value holder pairing a family string with a name string.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Collection(
    val family: String,
    val name: String
)
