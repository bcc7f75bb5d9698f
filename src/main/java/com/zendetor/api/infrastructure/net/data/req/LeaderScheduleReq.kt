package com.zendetor.api.infrastructure.net.data.req

/**
 * LeaderScheduleReq
 *
 * @property commitment
 * @property identity
 * @constructor
 */
data class LeaderScheduleReq internal constructor(
    val commitment: String?,
    val identity: String?
)
