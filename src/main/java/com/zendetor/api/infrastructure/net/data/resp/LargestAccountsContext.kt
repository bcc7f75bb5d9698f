/*
 * Carries the slot number of a largest-accounts response context as BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class LargestAccountsContext(val slot: BigInteger)
