package com.zendetor.api.infrastructure.net.data.resp

/**
 * Both slots are Int, so values above 2,147,483,647 cannot be held.
 */
data class HighestSnapshotSlotRespResult(
    val full: Int,
    val incremental: Int
)
