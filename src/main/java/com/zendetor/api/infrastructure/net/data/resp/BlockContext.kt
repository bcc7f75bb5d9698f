/*
 * Carries a response context's slot number as an unbounded BigInteger value.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class BlockContext(val slot: BigInteger)
