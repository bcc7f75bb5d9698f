/*
 * Declares the Room database: the entity classes it stores, its version and file name, and one
 * accessor per DAO. Room generates the implementation, which DBManager builds, and callers reach
 * each table through the DAO returned by these accessors.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao
import com.zendetor.api.infrastructure.db.dao.EvmTransDao
import com.zendetor.api.infrastructure.db.dao.KVDao
import com.zendetor.api.infrastructure.db.dao.NftInfoDao
import com.zendetor.api.infrastructure.db.dao.RatesDao
import com.zendetor.api.infrastructure.db.dao.SplTokenDao
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao
import com.zendetor.api.infrastructure.db.dao.TransDao
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.WalletInfo

/**
 * After migrations run, Room checks each listed entity's table against the schema it expects and
 * throws if they differ, so changing an entity also needs a migration.
 */
@Database(
    entities = [
        AddressInfo::class, TokenInfo::class, TransInfo::class,
        TransInfoEvm::class, NftInfo::class, SplToken::class,
        Rates::class,
        WalletInfo::class,
        KeyValue::class,
    ],
    version = PNDatabase.DATABASE_VERSION
)
/**
 * Abstract so Room can generate the subclass; each DAO accessor returns a DAO bound to this
 * database.
 */
internal abstract class PNDatabase : RoomDatabase() {

    abstract fun tokenInfoDao(): TokenInfoDao

    abstract fun tokenTransDao(): TransDao

    abstract fun evmTokenTransDao(): EvmTransDao

    abstract fun nftDao(): NftInfoDao

    abstract fun splTokenDao(): SplTokenDao

    abstract fun ratesDao(): RatesDao

    abstract fun addressInfoDao(): AddressInfoDao

    abstract fun walletInfoDao(): WalletInfoDao

    abstract fun kvDao(): KVDao

    companion object {
        /**
         * This must equal the last migration's end version. Raising it needs a new Migration
         * registered in DBManager, or stored data is wiped.
         */
        const val DATABASE_VERSION = 10


        /**
         * File name of the database; a different name opens a separate, empty file instead of the
         * existing data.
         */
        const val DATABASE_NAME = "pd.db"
    }

}
