/*
 * Splits vote accounts into two lists: current entries and delinquent entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class VoteAccountsResp(
    val current: List<Current>,
    val delinquent: List<Delinquent>,
)
