/*
 * Enum of chain values with no fields or behavior.
 */
package com.zendetor.api.infrastructure.db.table

enum class WalletTypeChain {
    ETH, SOL, ETHSOL, NONE
}
