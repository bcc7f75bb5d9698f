/*
 * Response model for one vote account entry with stake, commission, last vote and keys;
 * epochCredits stays untyped.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Delinquent(
    val activatedStake: Long,
    val commission: Int,
    val epochCredits: List<Any?>,
    val epochVoteAccount: Boolean,
    val lastVote: Int,
    val nodePubkey: String,
    val votePubkey: String
)
