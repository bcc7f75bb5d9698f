/*
 * Holds the Room migrations that move the stored schema from one version number to the next, each
 * running raw SQL on the open database. Room picks the objects by their start and end versions and
 * runs them in order, so each one may assume the schema left by the one before. Most steps add a
 * table or a column with a default so existing rows stay valid. The 4 to 5 step copies wallet rows
 * into a new table and drops the old one, and the 9 to 10 step inspects a table before choosing
 * what to run.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DBMIGRATIONScripts {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The primary key is the pair of address and type, so one address may hold one row per
            // type.
            database.execSQL("CREATE TABLE `wallet` ( `address` TEXT NOT NULL, `type` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` Integer NOT NULL, `name` TEXT, `privateKey` TEXT,PRIMARY KEY(`address`,`type`)) ")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows are keyed by the pair of type and key; value may be null while time is
            // required.
            database.execSQL("CREATE TABLE `key_value` ( `type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT , `time` Integer NOT NULL,   PRIMARY KEY(`type`,`key`))")
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite only accepts an added NOT NULL column when it has a non-null default;
            // existing spl_token rows receive 0.
            database.execSQL(" ALTER TABLE `spl_token` ADD COLUMN `source` INTEGER NOT NULL DEFAULT 0 ")
            // The new wallet table is keyed by address and walletName; the flag, time and sort
            // columns default to 0 for rows that leave them out.
            database.execSQL(
                    " CREATE TABLE `wallet_info`  (`address` TEXT NOT NULL, " +
                            "`walletName` TEXT NOT NULL, " +
                            "`chainName` TEXT NOT NULL, " +
                            "`chainId` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`isSelected` INTEGER NOT NULL DEFAULT 0, " +
                            "`updateTime` INTEGER NOT NULL DEFAULT 0, " +
                            "`sortKey` INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(`address`, `walletName`))"
            )
            // Copies every wallet row, turning the old type into a display walletName and the pair
            // of chainName and chainIdName into a numeric chainId. For example, a row with type
            // CONNET_METAMASK, chainName Polygon and chainIdName Mumbai becomes walletName
            // MetaMask with chainId 80001. An unlisted type is copied as is, and a pair that
            // matches no branch gets chainId 1. Moonbeam and Moonriver testnets both give 1287,
            // which is allowed because chainId is not part of the key.
            database.execSQL("""
                  INSERT INTO `wallet_info` (`address`, `walletName`, `chainName`, `chainId`, `name`, `isSelected`, `updateTime`, `sortKey`)
                  SELECT `address`,
                      CASE
                          WHEN `type` = 'PN_WALLET' THEN 'Particle'
                          WHEN `type` = 'ETH_IMPORT' THEN 'EVM Connect'
                          WHEN `type` = 'SOL_IMPORT' THEN 'Solana Connect'
                          WHEN `type` = 'CONNET_METAMASK' THEN 'MetaMask'
                          WHEN `type` = 'CONNET_RAINBOW' THEN 'Rainbow'
                          WHEN `type` = 'CONNET_TRUST' THEN 'Trust'
                          WHEN `type` = 'CONNET_IMTOKEN' THEN 'ImToken'
                          WHEN `type` = 'CONNET_BITKEEP' THEN 'BitKeep'
                          WHEN `type` = 'CONNET_WALLET' THEN 'WalletConnect'
                          WHEN `type` = 'CONNET_PHANTOM' THEN 'Phantom'
                          ELSE `type`
                      END,
                  `chainName`,
                  CASE 
                        WHEN chainName = 'Solana' AND chainIdName = 'Mainnet' THEN 101
                        WHEN chainName = 'Solana' AND chainIdName = 'Testnet' THEN 102
                        WHEN chainName = 'Solana' AND chainIdName = 'Devnet' THEN 103
                        WHEN chainName = 'Ethereum' AND chainIdName = 'Mainnet' THEN 1
                        WHEN chainName = 'Ethereum' AND chainIdName = 'Goerli' THEN 5
                        WHEN chainName = 'Ethereum' AND chainIdName = 'Sepolia' THEN 11155111
                        WHEN chainName = 'BSC' AND chainIdName = 'Mainnet' THEN 56
                        WHEN chainName = 'BSC' AND chainIdName = 'Testnet' THEN 97
                        WHEN chainName = 'Polygon' AND chainIdName = 'Mainnet' THEN 137
                        WHEN chainName = 'Polygon' AND chainIdName = 'Mumbai' THEN 80001
                        WHEN chainName = 'Avalanche' AND chainIdName = 'Mainnet' THEN 43114
                        WHEN chainName = 'Avalanche' AND chainIdName = 'Testnet' THEN 43113
                        WHEN chainName = 'Fantom' AND chainIdName = 'Mainnet' THEN 250
                        WHEN chainName = 'Fantom' AND chainIdName = 'Testnet' THEN 4002
                        WHEN chainName = 'Arbitrum' AND chainIdName = 'One' THEN 42161
                        WHEN chainName = 'Arbitrum' AND chainIdName = 'Nova' THEN 42170
                        WHEN chainName = 'Arbitrum' AND chainIdName = 'Goerli' THEN 421613
                        WHEN chainName = 'Moonbeam' AND chainIdName = 'Mainnet' THEN 1284
                        WHEN chainName = 'Moonbeam' AND chainIdName = 'Testnet' THEN 1287
                        WHEN chainName = 'Moonriver' AND chainIdName = 'Mainnet' THEN 1285
                        WHEN chainName = 'Moonriver' AND chainIdName = 'Testnet' THEN 1287
                        WHEN chainName = 'Heco' AND chainIdName = 'Mainnet' THEN 128
                        WHEN chainName = 'Aurora' AND chainIdName = 'Mainnet' THEN 1313161554
                        WHEN chainName = 'Aurora' AND chainIdName = 'Testnet' THEN 1313161555
                        WHEN chainName = 'Optimism' AND chainIdName = 'Mainnet' THEN 10
                        WHEN chainName = 'Optimism' AND chainIdName = 'Goerli' THEN 420
                        WHEN chainName = 'KCC' AND chainIdName = 'Mainnet' THEN 321
                        WHEN chainName = 'KCC' AND chainIdName = 'Testnet' THEN 322
                        WHEN chainName = 'Harmony' AND chainIdName = 'Mainnet' THEN 1666600000
                        WHEN chainName = 'Harmony' AND chainIdName = 'Testnet' THEN 1666700000
                        WHEN chainName = 'PlatON' AND chainIdName = 'Mainnet' THEN 210425
                        WHEN chainName = 'PlatON' AND chainIdName = 'Testnet' THEN 2206132
                        WHEN chainName = 'Tron' AND chainIdName = 'Mainnet' THEN 728126428
                        WHEN chainName = 'Tron' AND chainIdName = 'Shasta' THEN 2494104990
                        WHEN chainName = 'Tron' AND chainIdName = 'Nile' THEN 3448148188
                        WHEN chainName = 'OKC' AND chainIdName = 'Mainnet' THEN 66
                        WHEN chainName = 'OKC' AND chainIdName = 'Testnet' THEN 65
                        WHEN chainName = 'ThunderCore' AND chainIdName = 'Mainnet' THEN 108
                        WHEN chainName = 'ThunderCore' AND chainIdName = 'Testnet' THEN 18
                        WHEN chainName = 'Cronos' AND chainIdName = 'Mainnet' THEN 25
                        WHEN chainName = 'Cronos' AND chainIdName = 'Testnet' THEN 338
                        WHEN chainName = 'OasisEmerald' AND chainIdName = 'Mainnet' THEN 42262
                        WHEN chainName = 'OasisEmerald' AND chainIdName = 'Testnet' THEN 42261
                        WHEN chainName = 'Gnosis' AND chainIdName = 'Mainnet' THEN 100
                        WHEN chainName = 'Gnosis' AND chainIdName = 'Testnet' THEN 10200
                        WHEN chainName = 'Celo' AND chainIdName = 'Mainnet' THEN 42220
                        WHEN chainName = 'Celo' AND chainIdName = 'Testnet' THEN 44787
                        WHEN chainName = 'Klaytn' AND chainIdName = 'Mainnet' THEN 8217
                        WHEN chainName = 'Klaytn' AND chainIdName = 'Testnet' THEN 1001
                         ELSE 1
                      END,
                  `name`,
                  `isSelected`,
                  `updateTime`,
                  `sortKey`
                  FROM `wallet`
                        """)
            // Runs only after the copy, so the old rows have already been read into wallet_info.
            database.execSQL("DROP TABLE `wallet`")
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing NFT rows get isScam 0.
            database.execSQL(" ALTER TABLE `nft_info` ADD COLUMN `isScam` INTEGER NOT NULL DEFAULT 0 ")
        }
    }
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column is nullable with no default, so existing rows hold NULL.
            database.execSQL(" ALTER TABLE `trans_info_evm` ADD COLUMN `deserializedData` TEXT  ")
        }
    }
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite fills the new column with the default on existing rows.
            database.execSQL(" ALTER TABLE `wallet_info` ADD COLUMN `aaName` TEXT  DEFAULT 'Smart Account' ")
            // Writes the same value to every row, since there is no WHERE clause.
            database.execSQL("UPDATE `wallet_info` SET `aaName` = 'Smart Account'")
        }
    }
    /**
     * Runs nothing; it only gives Room a path from 8 to 9 without the destructive fallback set in
     * DBManager.
     */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }
    /**
     * Handles a spl_token table that may or may not already have third_pay by reading its column
     * list first.
     */
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 查询表信息
            val cursor = database.query("PRAGMA table_info(`spl_token`)")
            // Set to true once any row names third_pay.
            var columnExists = false

            // 检查列是否存在
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                if (columnName == "third_pay") {
                    columnExists = true
                    break
                }
            }

            // Closed before any schema change runs.
            cursor.close()
            // 如果列不存在，则添加该列
            if (!columnExists) {
                // Existing rows get third_pay -1.
                database.execSQL("ALTER TABLE `spl_token` ADD COLUMN `third_pay` INTEGER NOT NULL DEFAULT -1")
            } else {
                // When third_pay already exists, the table is rebuilt: create a new table with
                // primary key chainName, chainId and address, copy every other column, drop the
                // old table and rename the new one. The copy leaves out third_pay, so every copied
                // row takes the default -1 and earlier third_pay values are not kept.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `spl_token_new` (`chainName` TEXT NOT NULL, `symbol` TEXT NOT NULL, `third_pay` INTEGER NOT NULL DEFAULT -1, `address` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chainName`, `chainId`, `address`))"
                )

// 将数据从旧表复制到新表中，指定要复制的列
                database.execSQL(
                        "INSERT INTO spl_token_new (chainName, symbol, address, chainId, decimals, name, logoURI, source) SELECT chainName, symbol, address, chainId, decimals, name, logoURI, source FROM spl_token"
                )

// 删除旧表
                database.execSQL("DROP TABLE spl_token")

// 将新表重命名为旧表的名字
                database.execSQL("ALTER TABLE spl_token_new RENAME TO spl_token")
            }
        }
    }
}
