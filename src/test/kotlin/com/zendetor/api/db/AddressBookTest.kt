/*
 * Checks the address-book DAO. Rows are scoped by public key and chain and paged newest first
 * through a `PagingSource` that `firstPage` loads. The test also looks rows up and deletes them by
 * address, and checks that a delete invalidates a source that was already loaded.
 */
package com.zendetor.api.db

import com.zendetor.api.firstPage
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.api.startSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    @Test
    fun insertPageFindAndDelete() = runBlocking {
        startSdk()
        val book = DBService.addressInfoDao
        book.insert(AddressInfo("PK", "solana", "addr1", "Alice", 1000L, 1000L, null))
        book.insert(AddressInfo("PK", "solana", "addr2", "Bob", 2000L, 2000L, 5L))
        book.insert(AddressInfo("PK", "solana", "addr3", "Carol", 3000L, 3000L, null))
        book.insert(AddressInfo("PK", "ethereum", "addr4", "Eve", 4000L, 4000L, null))

        // Newest first, two a page, on this key and chain only.
        val source = book.getAllAddressInfo("PK", "solana")
        // With a page size of 2, the three solana rows give addr3 and addr2, with one item left
        // after.
        val first = source.firstPage(2)
        assertEquals(listOf("addr3", "addr2"), first.data.map { it.address })
        assertEquals(1, first.itemsAfter)
        // The second page continues from the first page's `nextKey`, with a load size of 2 and
        // placeholders off.
        val second = source.load(LoadParams.Append(first.nextKey!!, 2, false)) as LoadResult.Page
        assertEquals(listOf("addr1"), second.data.map { it.address })
        assertNull(second.nextKey)

        val bob = book.getAddressInfoByAddress("PK", "solana", "addr2")!!
        assertEquals("Bob", bob.name)
        // `sortStatue` keeps the value 5 that was inserted, not a default.
        assertEquals(5L, bob.sortStatue)

        book.deleteAddressInfoByAddress("PK", "solana", "addr2")
        assertNull(book.getAddressInfoByAddress("PK", "solana", "addr2"))
        // The paged list that was loaded is invalidated by the change.
        val end = System.currentTimeMillis() + 5000
        // Invalidation arrives asynchronously after the write, so this polls every 10 ms for up to
        // 5 seconds before asserting.
        while (!source.invalid && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(source.invalid)
        // An invalidated source cannot be loaded again, so a fresh one is taken to read the
        // remaining rows.
        assertEquals(listOf("addr3", "addr1"), book.getAllAddressInfo("PK", "solana").firstPage().data.map { it.address })
    }
}
