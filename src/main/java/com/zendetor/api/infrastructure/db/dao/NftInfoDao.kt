/*
 * Reads and writes nft_info rows keyed by chainName and chainId, with no publicKey filter. The
 * list and paging reads keep only rows with hide = 0 and order them by blockNumber descending. Two
 * paging variants include or exclude a list of contract addresses. The mint lookups return a
 * single row whether hidden or not, and bulk writes replace colliding rows.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.NftInfo

@Dao
interface NftInfoDao {

    /**
     * Keeps only hide = 0 rows. Because publicKey is not filtered, the NFTs of every key on this
     * chain are returned together.
     */
    @Query(
        "SELECT * FROM nft_info " +
                "where chainName = :chainName and chainId = :chainId and hide = 0 " +
                "order by blockNumber desc"
    )
    suspend fun getAll(
        chainName: String,
        chainId: Long,
    ): List<NftInfo>

    /**
     * PagingSource twin of getAll. Room invalidates it when nft_info changes, so the pager
     * reloads.
     */
    @Query(
        "SELECT * FROM nft_info " +
                "where chainName = :chainName and chainId = :chainId and hide = 0 " +
                "order by blockNumber desc"
    )
    fun getPagingSource(
        chainName: String,
        chainId: Long,
    ): PagingSource<Int, NftInfo>

    /**
     * Leaves out rows whose contract_address is in the list. An empty list excludes nothing,
     * because SQLite treats NOT IN () as true.
     */
    @Query(
        "SELECT * FROM nft_info " +
                "where chainName = :chainName and chainId = :chainId and hide = 0 and contract_address not in (:displayNftContractList) " +
                "order by blockNumber desc"
    )
    fun getPagingSourceByDisplayNFTContractAddress(
        chainName: String,
        chainId: Long,
        displayNftContractList: List<String>
    ): PagingSource<Int, NftInfo>


    /**
     * Complement of the query above: it keeps only rows whose contract_address is in the list, so
     * an empty list yields no rows.
     */
    @Query(
        "SELECT * FROM nft_info " +
                "where chainName = :chainName and chainId = :chainId and hide = 0 and contract_address in (:priorityNFTContractList) " +
                "order by blockNumber desc"
    )
    fun getPagingSourcePriorityNFTContractList(
        chainName: String,
        chainId: Long,
        priorityNFTContractList: List<String>
    ): PagingSource<Int, NftInfo>

    /**
     * Includes hidden rows. If several rows match, Room returns the first in blockNumber order.
     */
    @Query(
        "SELECT * FROM nft_info " +
                "where chainName = :chainName and chainId = :chainId and mint = :mint and tokenId = :tokenId " +
                "order by blockNumber desc"
    )
    suspend fun getNftByMintTokenId(
        chainName: String,
        chainId: Long,
        mint: String,
        tokenId: String
    ): NftInfo?

    @Query(
        "SELECT * FROM nft_info " +
                "where chainName = :chainName and chainId = :chainId and mint = :mint " +
                "order by blockNumber desc limit 1"
    )
    /**
     * Returns the row for the mint with the highest blockNumber, hidden or not, or null.
     */
    suspend fun getNftByMint(
        chainName: String,
        chainId: Long,
        mint: String
    ): NftInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<NftInfo>)

    /**
     * Deletes by the primary key of the passed row.
     */
    @Delete
    suspend fun delete(user: NftInfo)

    /**
     * Clears the NFTs of every chain, not just one.
     */
    @Query("delete from nft_info")
    suspend fun deleteAll()

    /**
     * Unordered, and unlike getAll it includes hidden rows.
     */
    @Query("select * from nft_info where chainName = :chainName and chainId = :chainId")
    suspend fun getAllNfts(chainName: String, chainId: Long): List<NftInfo>
}
