/*
 * Wraps a single nullable commitment string with no default value.
 */
package com.zendetor.api.infrastructure.net.data.req

data class CommitmentInfo(val commitment: String?)
