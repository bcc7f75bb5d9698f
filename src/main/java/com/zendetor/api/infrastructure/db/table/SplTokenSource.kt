package com.zendetor.api.infrastructure.db.table

/**
 * Where a spl_token row came from, stored as index in its source column. Token-list rows keep the
 * column's default 0, the Particle source.
 */
enum class SplTokenSource(val index: Int) {
    Particle(0),
    SUSPICIOUS(3)
}
