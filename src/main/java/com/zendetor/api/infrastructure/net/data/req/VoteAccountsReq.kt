/*
 * Carries optional filters for a vote accounts request, with the delinquent slot distance held as
 * a BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class VoteAccountsReq(
    val commitment: String?,
    val votePubkey: String?,
    val keepUnstakedDelinquents: Boolean?,
    val delinquentSlotDistance: BigInteger?
)
