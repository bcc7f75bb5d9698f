/*
 * Maps each third-party pay option to an integer code, with none as -1.
 */
package com.zendetor.api.infrastructure.db.table

enum class SPLTokenThirdPayType(val type: Int) {
    none(-1),
    binancePay(1)
}
