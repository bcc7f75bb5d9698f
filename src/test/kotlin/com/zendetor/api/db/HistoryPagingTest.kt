/*
 * Fills the NFT table, the Solana transaction table and the EVM transaction table with small
 * fixtures. It then checks the ordering and filters of each DAO's paging sources, read through
 * `firstPage`. The helpers fix every column the queries don't look at, so only mint, name,
 * parties, status and time vary.
 */
package com.zendetor.api.db

import com.zendetor.api.firstPage
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.service.DBService
import com.zendetor.api.startSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryPagingTest {

    /**
     * All NFTs are on solana 103 with tokenId "1"; the image is derived from the mint.
     */
    private fun nft(mint: String, name: String) =
        NftInfo("solana", 103L, mint, "$mint.png", "NFT", name, null, null, null, null, null, null, false, "1", 1)

    /**
     * `lamportsChange` is the negated amount and the fee is a fixed 5000 lamports; status is a
     * string such as "success" or "failed".
     */
    private fun solanaTrans(signature: String, from: String, to: String, lamports: Long, status: String, blockTime: Long) =
        TransInfo("ME", "solana", 103L, "transfer-sol", -lamports, 5000L, signature, blockTime, status, null, null, from, to, null, lamports)

    /**
     * Status is an integer here, and the row is ordered by `timestamp`.
     */
    private fun evmTrans(hash: String, from: String, to: String, status: Int, timestamp: Long) =
        TransInfoEvm("ME", "ethereum", 1L, from, to, hash, "0x1", "0x", null, null, null, null, 2, "0x0", null, null, timestamp, status, null)

    @Test
    fun nftPages() = runBlocking {
        startSdk()
        // Inserted out of name order so that the sort by name is visible.
        DBService.nftInfoDao.insertAll(listOf(nft("m3", "Cat"), nft("m1", "Ape"), nft("m2", "Bee")))
        // Sorted by name with a page size of 2: Ape and Bee, with Cat left after.
        val byName = DBService.nftInfoDao.getPagingSource("solana", 103L).firstPage(2)
        assertEquals(listOf("Ape", "Bee"), byName.data.map { it.name })
        assertEquals(1, byName.itemsAfter)
        // Only the listed mint is returned.
        assertEquals(listOf("m3"), DBService.nftInfoDao.getPagingSourceByDisplayNFTContractAddress("solana", 103L, listOf("m3")).firstPage().data.map { it.mint })
        // The priority mint comes first.
        assertEquals("m2", DBService.nftInfoDao.getPagingSourcePriorityNFTContractList("solana", 103L, listOf("m2")).firstPage().data.first().mint)
    }

    @Test
    fun solanaTransactionFilters() = runBlocking {
        startSdk()
        DBService.transDao.insertAll(
            listOf(
                solanaTrans("s1", "ME", "X", 100L, "success", 1L),
                solanaTrans("s2", "Y", "ME", 50L, "success", 2L),
                solanaTrans("s3", "ME", "Z", 10L, "failed", 3L)
            )
        )
        val trans = DBService.transDao
        // Newest first by `blockTime`: 3, 2, 1.
        assertEquals(listOf("s3", "s2", "s1"), trans.getAllTrans("ME", "solana", 103L).firstPage().data.map { it.signature })
        // "me" in lower case still matches rows stored under "ME". Outgoing means sent from "ME",
        // whatever the status, so failed s3 is included.
        assertEquals(listOf("s3", "s1"), trans.getOutTrans("me", "solana", 103L, "ME").firstPage().data.map { it.signature })
        // Incoming is matched on the `to` address.
        assertEquals(listOf("s2"), trans.getInTrans("ME", "solana", 103L, "ME").firstPage().data.map { it.signature })
        // Only the row with status "failed" is returned.
        assertEquals(listOf("s3"), trans.getFailTrans("ME", "solana", 103L).firstPage().data.map { it.signature })
    }

    @Test
    fun evmTransactionFilters() = runBlocking {
        startSdk()
        DBService.evmTransDao.insertAll(
            listOf(evmTrans("e1", "0xMe", "0xA", 3, 1L), evmTrans("e2", "0xB", "0xME", 3, 2L), evmTrans("e3", "0xme", "0xC", 4, 3L))
        )
        val trans = DBService.evmTransDao
        // Newest first by `timestamp`.
        assertEquals(listOf("e3", "e2", "e1"), trans.getAllTrans("ME", "ethereum", 1L).firstPage().data.map { it.hash })
        // "0xMe" and "0xme" both match "0xME", so the sender is compared without regard to case.
        assertEquals(listOf("e3", "e1"), trans.getOutTrans("ME", "ethereum", 1L, "0xME").firstPage().data.map { it.hash })
        assertEquals(listOf("e2"), trans.getInTrans("ME", "ethereum", 1L, "0xME").firstPage().data.map { it.hash })
        // e3 is the only row with status 4, and it is the only one the fail filter returns.
        assertEquals(listOf("e3"), trans.getFailTrans("ME", "ethereum", 1L).firstPage().data.map { it.hash })
    }
}
