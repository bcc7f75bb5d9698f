/*
 * Reads and writes trans_info_evm rows, scoped by publicKey, chainName and chainId. The paged
 * queries sort rows into groups by filters on from_address, to_address, mint and errorInfo, each
 * ordered newest blockTime first, and each has a ByMint twin that pins mint to one argument. The
 * suspend methods insert, update and delete rows, clear temporary rows, return unpaged lists, and
 * fetch the latest temporary row.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.TransInfoEvm

@Dao
interface EvmTransDao {

    /**
     * Takes only rows with an empty from_address whose mint is empty or equals the 0x-prefixed
     * constant in the query.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address = '' and (mint = '' or mint = '0x0000000000000000000000000000000000000000') order by blockTime desc")
    fun getAllTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfoEvm>

    /**
     * Same from_address filter as getAllTrans, but mint must equal the to argument.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address = '' and mint = :to order by blockTime desc")
    fun getAllTransByMint(publicKey: String, chainName: String, chainId: Long, to: String): PagingSource<Int, TransInfoEvm>

    /**
     * from_address must be non-empty and equal from. Rows whose mint equals that same from value
     * are left out, so any mint other than from passes.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and from_address = :from and mint not in (:from) order by blockTime desc")
    fun getOutTrans(publicKey: String, chainName: String, chainId: Long, from: String): PagingSource<Int, TransInfoEvm>

    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and from_address = :from and mint = :to order by blockTime desc")
    fun getOutTransByMint(publicKey: String, chainName: String, chainId: Long, from: String, to: String): PagingSource<Int, TransInfoEvm>

    /**
     * Compares to_address with the argument called from. from_address must still be non-empty, and
     * mint is not restricted.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and to_address = :from order by blockTime desc")
    fun getInTrans(publicKey: String, chainName: String, chainId: Long, from: String): PagingSource<Int, TransInfoEvm>

    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and to_address = :from and mint = :to order by blockTime desc")
    fun getInTransByMint(publicKey: String, chainName: String, chainId: Long, from: String, to: String): PagingSource<Int, TransInfoEvm>

    /**
     * Any row with a non-empty errorInfo counts, whatever its from_address or mint.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and errorInfo not in ('') order by blockTime desc")
    fun getFailTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfoEvm>

    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and errorInfo not in ('') and mint = :to order by blockTime desc")
    fun getFailTransByMint(publicKey: String, chainName: String, chainId: Long, to: String): PagingSource<Int, TransInfoEvm>

    /**
     * Ignores publicKey and chain: returns the signature with the earliest blockTime in the whole
     * table, or null when the table is empty.
     */
    @Query("SELECT signature FROM trans_info_evm order by blockTime asc limit 1")
    suspend fun getOldestSignature(): String?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(tokens: List<TransInfoEvm>)

    /**
     * Overwrites a colliding row, while insertAll, with IGNORE, silently skips collisions and
     * keeps the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(token: TransInfoEvm)

    /**
     * Room finds the row by primary key. If no row has that key, nothing changes.
     */
    @Update
    suspend fun update(token: TransInfoEvm)

    /**
     * Removes the row with the passed object's primary key. The other fields are not compared.
     */
    @Delete
    suspend fun delete(token: TransInfoEvm)

    /**
     * Clears temporary rows for every key and chain at once, not just one wallet's.
     */
    @Query("delete from trans_info_evm where isTempTrans = true")
    suspend fun deleteAllTempTrans()

    /**
     * Unpaged and unordered. It uses the same empty from_address filter as getAllTrans but has no
     * mint condition.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address = ''")
    suspend fun getAllEvmTrans(publicKey: String, chainName: String, chainId: Long): List<TransInfoEvm>

    /**
     * Has no from_address filter, unlike getAllTransByMint, so rows in every direction for that
     * mint are returned.
     */
    @Query("SELECT * FROM trans_info_evm where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and mint = :to")
    suspend fun getAllEvmTransByMint(publicKey: String, chainName: String, chainId: Long, to: String): List<TransInfoEvm>

    /**
     * Returns the temporary row with the latest blockTime for this key and chain, or null if there
     * is none.
     */
    @Query("SELECT * FROM trans_info_evm WHERE publicKey = :publicKey AND chainName = :chainName AND chainId = :chainId AND isTempTrans = 1 ORDER BY blockTime DESC LIMIT 1")
    suspend fun getRecentTran(publicKey: String, chainName: String, chainId: Long): TransInfoEvm?
}
