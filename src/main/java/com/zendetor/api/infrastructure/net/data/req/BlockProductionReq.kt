/*
 * Groups a commitment, a slot range and an identity; every field is nullable but has no default.
 */
package com.zendetor.api.infrastructure.net.data.req

data class BlockProductionReq(val commitment: String?, val range: BlockProductionReqRange?,
                              val identity: String?)
