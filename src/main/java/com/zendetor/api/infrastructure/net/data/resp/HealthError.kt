/*
 * Holds an error's Int code, its message text and a HealthErrorData payload.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HealthError(
    val code: Int,
    val `data`: HealthErrorData,
    val message: String
)
