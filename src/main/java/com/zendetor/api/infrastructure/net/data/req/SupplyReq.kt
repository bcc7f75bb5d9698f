package com.zendetor.api.infrastructure.net.data.req

/**
 * SupplyReq
 *
 * @property commitment
 * @property excludeNonCirculatingAccountsList
 * @constructor
 */
data class SupplyReq internal constructor(
    val commitment: String?,
    val excludeNonCirculatingAccountsList: Boolean?
)
