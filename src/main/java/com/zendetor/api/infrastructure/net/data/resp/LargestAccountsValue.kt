package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * Represents a large account with its details.
 * 
 * @property address Address of the account
 * @property lamports Number of lamports in the account
 */
data class LargestAccountsValue(
    val address: String,
    val lamports: BigInteger
)
