/*
 * Holds active and inactive stake amounts as BigInteger, with a state string.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class StakeActivationResp(
    val active: BigInteger,
    val inactive: BigInteger,
    val state: String
)
