/*
 * Pairs a nullable commitment with a nullable filter string; neither has a default, so both are
 * passed explicitly.
 */
package com.zendetor.api.infrastructure.net.data.req

data class LargestAccountsReq(val commitment: String?, val filter: String?)
