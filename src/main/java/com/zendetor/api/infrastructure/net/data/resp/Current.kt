/*
 * Holds stake, commission, last vote and two public key strings, with epochCredits stored as a
 * list of integer lists.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Current(
    val activatedStake: Long,
    val commission: Int,
    val epochCredits: List<List<Int>>,
    val epochVoteAccount: Boolean,
    val lastVote: Int,
    val nodePubkey: String,
    val votePubkey: String
)
