/*
 * Takes the wallet DAO through add, update, select, query and delete. Rows are built with the
 * `WalletInfo` factories for Particle, EVM-import and Solana-import wallets; from the lookups
 * below, these are named "Particle", "EVMConnect" and "SolanaConnect". The test ends by checking
 * which fields `WalletInfo` and `Wallet` equality ignores.
 */
package com.zendetor.api.db

import com.zendetor.api.infrastructure.db.table.Wallet
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.infrastructure.db.table.WalletType
import com.zendetor.api.service.DBService
import com.zendetor.api.startSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletStoreTest {

    @Test
    fun addUpdateSelectListAndDelete() = runBlocking {
        startSdk()
        val wallets = DBService.walletInfoDao
        wallets.addWallet(WalletInfo.createPnWallet("A1", "solana", 103L, 0))
        wallets.addWallet(WalletInfo.createETHImportWallet("B1", "ethereum", 1L, 1))
        wallets.addWallet(WalletInfo.createSOLImportWallet("C1", "solana", 103L, 0))
        // A second wallet under the same address and name is ignored.
        wallets.addWallet(WalletInfo.createPnWallet("A1", "solana", 103L, 0, name = "Other"))
        // Looked up by address and wallet name, not by display name.
        val a1 = wallets.getWallet("A1", "Particle")!!
        // The factory's default display name is kept, because the later "Other" insert was
        // ignored.
        assertEquals("Particle Wallet", a1.name)
        assertEquals("Smart Account", a1.aaName)

        a1.name = "Main"
        // `updateWallet` writes back the changed object, found by its key.
        wallets.updateWallet(a1)
        assertEquals("Main", wallets.getWallet("A1", "Particle")!!.name)

        // Selecting A1: clear every flag, then set its own.
        wallets.updateSelectedStatus()
        a1.isSelected = 1
        wallets.updateWallet(a1)
        assertEquals("A1", wallets.getSelectedWallet()!!.address)
        assertEquals(listOf("A1"), wallets.getAllWallets().filter { it.isSelected == 1 }.map { it.address })

        assertEquals(listOf("A1"), wallets.getWalletByName("Particle").map { it.address })
        // Takes several wallet names at once and returns wallets of any of them.
        assertEquals(setOf("B1", "C1"), wallets.getConnectWallet(listOf("EVMConnect", "SolanaConnect")).map { it.address }.toSet())
        assertTrue(wallets.isAddressExist("B1", "EVMConnect"))

        // Deletes by address alone.
        wallets.deleteWallet("B1")
        assertFalse(wallets.isAddressExist("B1", "EVMConnect"))
        // Removes every wallet with this name, here C1.
        wallets.deleteWalletByWalletName("SolanaConnect")
        assertEquals(listOf("A1"), wallets.getAllWallets().map { it.address })

        // A wallet differing only in its update time or account name is the same wallet in a set.
        assertEquals(setOf(a1), setOf(a1, a1.copy().apply { updateTime += 1; aaName = "Vault" }))
        val wallet = Wallet.createWallet("0xabc", "Ethereum", "Mainnet", 1, "Mine", WalletType.CONNET_RAINBOW)
        assertEquals(setOf(wallet), setOf(wallet, wallet.copy().apply { updateTime += 1 }))
    }
}
