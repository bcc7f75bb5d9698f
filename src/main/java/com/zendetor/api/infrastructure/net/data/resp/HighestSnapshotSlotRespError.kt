/*
 * Error body with an Int code and a message, and no data field, unlike HealthError.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HighestSnapshotSlotRespError(
    val code: Int,
    val message: String
)
