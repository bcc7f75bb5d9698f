/*
 * Room data-access interface for the wallet table, where a row's key is its address together with
 * its type. Writes replace any row with the same key, lists come back ordered by updateTime or
 * sortKey, and the selection flag can be cleared on every row at once and then read back as a
 * single row.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zendetor.api.infrastructure.db.table.Wallet

@Dao
interface WalletDao {
    /**
     * A row with the same address and type overwrites the stored one instead of raising a conflict
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addWallet(wallet: Wallet)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWallet(wallet: Wallet)

    /**
     * type must be the text the converter stores, which is the WalletType constant's toString.
     */
    @Query("delete FROM wallet where type=:type")
    suspend fun deleteWalletByType(type: String)

    @Query("delete FROM wallet where address=:address and type=:type")
    suspend fun deleteWallet(address: String, type: String)

    @Query("delete FROM wallet where address=:address")
    suspend fun deleteWallet(address: String)

    @Query("SELECT * FROM wallet WHERE type = :type order by updateTime")
    suspend fun getWalletByType(type: String): List<Wallet>

    /**
     * Rows with equal updateTime are ordered by sortKey, and an empty types list matches no rows.
     */
    @Query("SELECT * FROM wallet WHERE type in (:types) order by updateTime asc,sortKey asc")
    suspend fun getConnectWallet(types: List<String>): List<Wallet>

    @Query("SELECT * FROM wallet WHERE type in (:types) order by sortKey asc")
    suspend fun getConnectWalletBySortKey(types: List<String>): List<Wallet>

    @Query("SELECT EXISTS (SELECT * from wallet where address=:address and type=:type)")
    suspend fun isAddressExist(address: String, type: String): Boolean

    @Query("SELECT * FROM wallet order by updateTime")
    suspend fun getAllWallets(): List<Wallet>

    @Query("SELECT * FROM wallet WHERE type = :type order by updateTime")
    suspend fun getAllWalletsByType(type: String): List<Wallet>

    /**
     * Clearing every row before one wallet is set to 1 leaves getSelectedWallet a single match.
     */
    @Query("Update wallet set isSelected = 0 ")
    suspend fun updateSelectedStatus()

    @Query("SELECT * FROM wallet WHERE isSelected = 1")
    suspend fun getSelectedWallet(): Wallet?

    @Query("SELECT * FROM wallet WHERE address=:address and type = :type ")
    suspend fun getWallet(address: String, type: String): Wallet?
}
