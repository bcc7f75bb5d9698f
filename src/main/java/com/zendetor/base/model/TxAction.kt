package com.zendetor.base.model

/**
 * What a transaction is for; its name is the text sent with the transaction.
 */
enum class TxAction {
    normal
}
