/*
 * Same envelope shape as HealthResp, with nullable HighestSnapshotSlotRespError and
 * HighestSnapshotSlotRespResult fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HighestSnapshotSlotResp(
    val error: HighestSnapshotSlotRespError?,
    val id: Int,
    val jsonrpc: String,
    val result: HighestSnapshotSlotRespResult?
)
