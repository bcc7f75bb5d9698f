/*
 * Wraps a single Int, numSlotsBehind, as the data payload of HealthError.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HealthErrorData(
    val numSlotsBehind: Int
)
