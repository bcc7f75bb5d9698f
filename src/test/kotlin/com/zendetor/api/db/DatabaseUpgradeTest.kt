/*
 * Writes a database file at schema version 4 by hand with raw SQLite. It then starts the SDK and
 * checks that the file is upgraded to `PNDatabase.DATABASE_VERSION` with its rows kept. The order
 * is required: the file must exist and be stamped with version 4 before `ParticleNetwork.init` and
 * the first DAO access. If anything opened the database first, a fresh schema would be created
 * instead of a migrated one. The asserts then check the rows that survived, the new columns with
 * their defaults, and the final `user_version`.
 */
package com.zendetor.api.db

import android.database.sqlite.SQLiteDatabase
import com.zendetor.api.Chains
import com.zendetor.api.infrastructure.db.DBManager
import com.zendetor.api.infrastructure.db.PNDatabase
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

/**
 * Runs in its own JVM (see the pom): the database must not have been opened before.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest {

    @Test
    fun versionFourFileOpensAtTenWithItsRows() = runBlocking {
        // The Robolectric application's database path is where the SDK looks for
        // `PNDatabase.DATABASE_NAME`.
        val app = RuntimeEnvironment.getApplication()
        val file = app.getDatabasePath(PNDatabase.DATABASE_NAME)
        // The databases directory may not exist yet in a fresh sandbox, and opening the file needs
        // it.
        file.parentFile!!.mkdirs()
        // `use` closes this handle before the SDK reopens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            listOf(
                "CREATE TABLE `token_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `tokenSymbol` TEXT DEFAULT '', `amount` TEXT NOT NULL DEFAULT '0', `decimals` INTEGER NOT NULL DEFAULT 0, `displayState` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `divideDecimals` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `address`))",
                "CREATE TABLE `trans_info_evm` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `from` TEXT, `to` TEXT, `hash` TEXT NOT NULL, `value` TEXT, `data` TEXT, `gasLimit` TEXT, `gasSpent` TEXT, `gasPrice` TEXT, `fees` TEXT, `type` INTEGER, `nonce` TEXT, `maxPriorityFeePerGas` TEXT, `maxFeePerGas` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `hash`))",
                "CREATE TABLE `nft_info` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `mint` TEXT NOT NULL, `image` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `sellerFeeBasisPoints` INTEGER, `description` TEXT, `externalUrl` TEXT, `animationUrl` TEXT, `solData` TEXT, `evmData` TEXT, `isSemiFungible` INTEGER, `tokenId` TEXT NOT NULL, `tokenBalance` INTEGER, PRIMARY KEY(`chainName`, `chainId`, `mint`, `tokenId`))",
                "CREATE TABLE `trans_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `type` TEXT, `lamportsChange` INTEGER NOT NULL, `lamportsFee` INTEGER NOT NULL, `signature` TEXT NOT NULL, `blockTime` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, `mint` TEXT, `from` TEXT, `to` TEXT, `amountTransfered` INTEGER, `lamportsTransfered` INTEGER, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `signature`))",
                "CREATE TABLE `spl_token` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`chainName`, `chainId`, `address`))",
                "CREATE TABLE `rates` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `type` TEXT NOT NULL, `rate` REAL NOT NULL DEFAULT 0, `market_cap` REAL NOT NULL, `change24` REAL NOT NULL, `vol24h` REAL NOT NULL, `lastUpdated` REAL NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))",
                "CREATE TABLE `address_info` (`publicKey` TEXT NOT NULL, `chain` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sortKey` INTEGER DEFAULT 0, PRIMARY KEY(`publicKey`, `chain`, `address`))",
                "CREATE TABLE `wallet` (`address` TEXT NOT NULL, `type` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainIdName` TEXT NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `sortKey` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`address`, `type`))",
                "CREATE TABLE `key_value` ( `type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT , `time` Integer NOT NULL, PRIMARY KEY(`type`,`key`))"
            ).forEach { db.execSQL(it) }
            db.execSQL("INSERT INTO wallet VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("0xabc", "CONNET_METAMASK", "Polygon", "Mainnet", "Mine", 1, 7, 3))
            db.execSQL("INSERT INTO token_info VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("0xabc", "polygon", 137, "native", "MATIC", "5", 18, 1, 9, "1000000000000000000"))
            db.execSQL("INSERT INTO spl_token VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("polygon", 137, "native", "MATIC", 18, "Polygon", ""))
            db.execSQL("INSERT INTO nft_info (chainName, chainId, mint, image, symbol, name, tokenId) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("polygon", 137, "0xnft", "", "N", "Nifty", "1"))
            db.execSQL("INSERT INTO key_value VALUES (?, ?, ?, ?)", arrayOf("search_history", "usdc", null, 1))
            db.version = 4
        }

        ParticleNetwork.init(app, Chains.ethereum, "project-uuid", "client-key")
        val wallet = DBService.walletInfoDao.getWallet("0xabc", "MetaMask")!!
        assertEquals(137L, wallet.chainId)
        assertEquals("Mine", wallet.name)
        assertEquals(1, wallet.isSelected)
        // `aaName` did not exist at version 4 and reads back as "Smart Account".
        assertEquals("Smart Account", wallet.aaName)
        assertEquals(BigInteger.valueOf(5), DBService.tokenInfoDao.getAllTokenInfo("0xabc", "polygon", 137L).single().tokenInfo.amount)
        val native = DBService.splTokenDao.getSplToken("polygon", 137L, "native")!!
        assertEquals(0, native.source)
        assertEquals(-1, native.third_pay)
        assertEquals(0, DBService.nftInfoDao.getAll("polygon", 137L).single().isScam)
        assertEquals(listOf("usdc"), DBService.kvDao.getAll("search_history").map { it.key })
        // Reading `user_version` from the open file shows it was stamped with the current schema
        // version.
        DBManager.database.openHelper.readableDatabase.query("PRAGMA user_version").use {
            it.moveToFirst()
            assertEquals(PNDatabase.DATABASE_VERSION, it.getInt(0))
        }
    }
}
