/*
 * Carries a latest-blockhash response context's slot, held as a 32-bit Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class LatestBlockhashContext(val slot: Int)
