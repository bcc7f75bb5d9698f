/*
 * Holds the single non-null history-search flag for a signature-status request.
 */
package com.zendetor.api.infrastructure.net.data.req

data class SignatureStatusesReq internal constructor(
    val searchTransactionHistory: Boolean
)
