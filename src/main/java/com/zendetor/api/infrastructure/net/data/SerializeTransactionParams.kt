/*
 * Maps each transfer kind to its hyphenated string in value.
 */
package com.zendetor.api.infrastructure.net.data

enum class SerializeTransactionParams(val value: String) {
    transferSol("transfer-sol"),
    transferToken("transfer-token")
}
