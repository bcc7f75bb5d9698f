/*
 * Holds an offset and a length as non-nullable BigInteger values, so both must always be supplied.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class DataSliceReq(val offset: BigInteger, val length: BigInteger)
