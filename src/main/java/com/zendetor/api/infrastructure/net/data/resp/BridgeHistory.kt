/*
 * Describes one bridge transfer between two chains and is parcelable, so it can be passed between
 * Android components. The destination token, amount and hash are nullable, and the status flags
 * compare the status text to the two constants.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BridgeHistory(
    val createdAt: Long,
    val fromAddress: String,
    val fromChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val fromTokenAddress: String,
    val fromTokenAmount: String,
    val fromTransactionHash: String,
    val status: String,
    val toAddress: String,
    val toChainId: Long,
    val toToken: BridgeGetQuoteToken?,
    val toTokenAddress: String,
    val toTokenAmount: String?,
    val toTransactionHash: String?,
    val updatedAt: Long,
) : Parcelable {
    companion object {
        val statusPending = "PENDING"
        val statusDone = "DONE"
    }

    /**
     * Matching ignores case, and a status equal to neither constant leaves both flags false.
     */
    val isPending get() = status.equals(statusPending, true)
    val isDone get() = status.equals(statusDone, true)
}
