/*
 * Response model that only wraps one Methods value.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class DeveloperDoc(
    val methods: Methods
)
