/*
 * Exercises the key-value DAO, where each row is grouped by a `KVType` type string. It covers the
 * approval and password lookups, single and bulk deletes, and `cleanAll`. It also covers a
 * LiveData of the payment-password row. That LiveData delivers on the main looper, so its values
 * are awaited with `awaitMain`.
 */
package com.zendetor.api.db

import com.zendetor.api.awaitMain
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.api.startSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun insertListApprovePasswordFlagAndClean() = runBlocking {
        startSdk()
        val kv = DBService.kvDao
        val seen = mutableListOf<KeyValue?>()
        // Observed for the whole test and never removed; values arrive on the main thread, not
        // inside `runBlocking`.
        kv.liveDataHasSetPaymentPassword().observeForever { seen.add(it) }
        awaitMain { seen.isNotEmpty() }
        // With no row stored, the first value delivered is null.
        assertNull(seen.last())

        // Arguments are type, key, time and an optional value.
        kv.insert(KeyValue(KVType.HasSetPaymentPassword.value, "password", 1L, "1"))
        kv.insert(KeyValue(KVType.DeepBrowserApprovedAddress.value, "app.example", 2L))
        kv.insert(KeyValue(KVType.SearchHistory.value, "usdc", 3L))
        kv.insert(KeyValue(KVType.SearchHistory.value, "sol", 4L))

        assertTrue(kv.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "app.example"))
        assertFalse(kv.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "other.example"))
        // The key is stored under a different type, so the session-id lookup does not see it.
        assertFalse(kv.isDAppApprovedSessionId(KVType.DappApprovedSessionId.value, "app.example"))
        assertEquals("password", kv.hasSetPaymentPassword()!!.key)
        assertNull(kv.hasSetMasterPassword())
        // The LiveData picks up the inserted row without being re-subscribed.
        awaitMain { seen.last()?.key == "password" }

        kv.deleteItem(KVType.SearchHistory.value, "usdc")
        // `deleteItem` removes one key and leaves the others of that type.
        assertEquals(listOf("sol"), kv.getAll(KVType.SearchHistory.value).map { it.key })
        kv.deleteAll(KVType.SearchHistory.value)
        assertTrue(kv.getAll(KVType.SearchHistory.value).isEmpty())

        // `cleanAll` clears rows of every type, which is why both the password and the approval
        // are gone below.
        kv.cleanAll()
        assertNull(kv.hasSetPaymentPassword())
        assertFalse(kv.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "app.example"))
        awaitMain { seen.last() == null }
    }
}
