/*
 * Room entity for the Key_value table: a string row keyed by key, tagged with a type and a time,
 * whose value defaults to an empty string.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Key_value")
class KeyValue(
    val type: String,
    @PrimaryKey val key: String,
    val time: Long,
    val value: String? = "",
)
