/*
 * Reads and writes trans_info rows, scoped by publicKey, chainName and chainId, with the all-ones
 * address standing as the default mint. The paged queries split rows by an empty or set
 * from_address, by to_address and by errorInfo, newest blockTime first. The ByMint variants take
 * the mint as an argument instead of the all-ones address. The suspend methods add, update, delete
 * and list rows and fetch the latest temporary row.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.TransInfo

@Dao
interface TransDao {

    /**
     * Keeps only rows with an empty from_address and the all-ones mint.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address = '' and mint = '11111111111111111111111111111111' order by blockTime desc")
    fun getAllTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfo>

    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address = '' and mint = :mint order by blockTime desc")
    fun getAllTransByMint(publicKey: String, chainName: String, chainId: Long, mint: String): PagingSource<Int, TransInfo>

    /**
     * from_address must be non-empty and equal from, and mint is fixed to the all-ones address.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and from_address = :from and mint = '11111111111111111111111111111111' order by blockTime desc")
    fun getOutTrans(publicKey: String, chainName: String, chainId: Long, from: String): PagingSource<Int, TransInfo>

    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and from_address = :from and mint = :mint order by blockTime desc")
    fun getOutTransByMint(publicKey: String, chainName: String, chainId: Long, from: String, mint: String): PagingSource<Int, TransInfo>

    /**
     * Matches to_address against to, and from_address must still be non-empty.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and to_address = :to and mint = '11111111111111111111111111111111' order by blockTime desc")
    fun getInTrans(publicKey: String, chainName: String, chainId: Long, to: String): PagingSource<Int, TransInfo>

    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address not in (\'\') and to_address = :to and mint = :mint order by blockTime desc")
    fun getInTransByMint(publicKey: String, chainName: String, chainId: Long, to: String, mint: String): PagingSource<Int, TransInfo>

    /**
     * Any mint counts, as long as errorInfo is non-empty.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and errorInfo not in ('') order by blockTime desc")
    fun getFailTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfo>

    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and errorInfo not in ('') and mint = :mint order by blockTime desc")
    fun getFailTransByMint(publicKey: String, chainName: String, chainId: Long, mint: String): PagingSource<Int, TransInfo>

    /**
     * Returns the table-wide oldest signature by blockTime, across every key and chain, or null
     * when the table is empty.
     */
    @Query("SELECT signature FROM trans_info order by blockTime asc limit 1")
    suspend fun getOldestSignature(): String?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(tokens: List<TransInfo>)

    /**
     * Overwrites a colliding row, while insertAll, with IGNORE, skips collisions and keeps the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(token: TransInfo)

    /**
     * Room finds the row by primary key. If no row has that key, nothing changes.
     */
    @Update
    suspend fun update(token: TransInfo)

    /**
     * Returns every row of the key and chain, newest first, with no paging and no direction or
     * mint filter.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId order by blockTime desc")
    suspend fun testGetAllTrans(publicKey: String, chainName: String, chainId: Long): List<TransInfo>

    /**
     * Removes the row with the passed object's primary key.
     */
    @Delete
    suspend fun delete(token: TransInfo)

    /**
     * Keeps only rows with an empty from_address. Unlike getAllTrans, mint is not restricted and
     * no order is given.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and from_address = ''")
    suspend fun getAllSolTrans(publicKey: String, chainName: String, chainId: Long): List<TransInfo>

    /**
     * Any from_address counts; only mint is matched, and no order is given.
     */
    @Query("SELECT * FROM trans_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and mint = :mint")
    suspend fun getAllTokenTrans(publicKey: String, chainName: String, chainId: Long, mint: String): List<TransInfo>

    /**
     * Returns the temporary row with the latest blockTime for this key and chain, or null if there
     * is none.
     */
    @Query("SELECT * FROM trans_info WHERE publicKey = :publicKey AND chainName = :chainName AND chainId = :chainId AND isTempTrans = 1 ORDER BY blockTime DESC LIMIT 1")
    suspend fun getRecentTran(publicKey: String, chainName: String, chainId: Long): TransInfo?
}
