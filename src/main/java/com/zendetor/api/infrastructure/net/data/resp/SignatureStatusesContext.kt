/*
 * Carries a signature-statuses response context's slot, held as a 32-bit Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SignatureStatusesContext(val slot: Int)
