package com.zendetor.api.infrastructure.net.data

/**
 * The configuration object of an account query; a null field is left out of the request.
 */
data class RequestConfiguration(
    val encoding: String? = null
)
