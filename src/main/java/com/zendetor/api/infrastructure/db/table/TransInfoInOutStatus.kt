/*
 * Four labels for a transaction's direction or outcome: sent, received, failed, unknown.
 */
package com.zendetor.api.infrastructure.db.table

enum class TransInfoInOutStatus {
    SEND,
    RECEIVE,
    FAILED,
    UNKNOWN
}
