/*
 * Room entity for the address_info table, keyed by publicKey, holding the chain, address, name,
 * created and updated times, and an optional sortStatue.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "address_info")
data class AddressInfo(
    @PrimaryKey val publicKey: String,
    val chain: String,
    val address: String,
    val name: String,
    val createdTime: Long,
    val updateTime: Long,
    val sortStatue: Long?,
)
