package com.zendetor.api.infrastructure.net.data.resp

/**
 * Both slots are Int, so values above 2,147,483,647 cannot be held; incremental is null when the
 * node has no incremental snapshot.
 */
data class HighestSnapshotSlotRespResult(
    val full: Int,
    val incremental: Int?
)
