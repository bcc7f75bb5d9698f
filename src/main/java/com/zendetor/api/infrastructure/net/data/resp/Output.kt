/*
 * Pairs a name with a type string in a plain value holder.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Output(
        val name: String,
        val type: String
)
