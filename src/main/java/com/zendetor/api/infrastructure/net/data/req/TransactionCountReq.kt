/*
 * Holds optional commitment and minimum context slot for a transaction-count request.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class TransactionCountReq internal constructor(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
