/*
 * Holds a single Ok field typed Any, so it accepts a value of any type.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Status(
    val Ok: Any
)
