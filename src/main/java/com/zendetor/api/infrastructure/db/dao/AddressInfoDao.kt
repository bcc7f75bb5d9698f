/*
 * Stores and reads address_info rows for one publicKey and chain. Entries are written with
 * replace-on-conflict, paged newest addressId first, and looked up or deleted by their exact
 * address.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.AddressInfo

@Dao
interface AddressInfoDao {

    /**
     * REPLACE: a row that collides on a key overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(address: AddressInfo)

    /**
     * Rows with type 1 or 2 are left out. The paging source re-queries when address_info changes.
     */
    @Query(
        "select * from address_info where publicKey = :publicKey and type not in (1,2) and chainName = :chain order by addressId desc"
    )
    fun getAllAddressInfo(
        publicKey: String,
        chain: String
    ): PagingSource<Int, AddressInfo>

    /**
     * If several rows share the address, the one with the highest addressId is returned.
     */
    @Query("select * from address_info where publicKey = :publicKey and chainName = :chain and address = :address order by addressId desc")
    suspend fun getAddressInfoByAddress(publicKey: String, chain: String, address: String): AddressInfo?

    @Query("DELETE from address_info where publicKey = :publicKey and chainName = :chain AND address = :address")
    suspend fun deleteAddressInfoByAddress(publicKey: String, chain: String, address: String)
}
