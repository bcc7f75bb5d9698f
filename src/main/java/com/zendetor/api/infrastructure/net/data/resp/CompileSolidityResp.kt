/*
 * Pairs a code string with an Info value; both are required and non-null.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class CompileSolidityResp(
    val code: String,
    val info: Info
)
