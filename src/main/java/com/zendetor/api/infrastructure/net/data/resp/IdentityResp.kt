/*
 * Holds one identity String, with no id, jsonrpc or error fields like the envelopes have.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class IdentityResp(
    val identity: String
)
