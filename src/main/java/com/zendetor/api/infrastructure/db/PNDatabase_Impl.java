/*
 * Defines and checks the on-disk SQLite schema for a Room database of nine tables, and hands out
 * one data-access object (DAO) per table group. createOpenHelper wires a RoomOpenHelper delegate
 * into the SQLite open helper. That delegate builds the tables on a fresh file, drops them for
 * destructive fallback, and after migrations compares each live table against the expected
 * columns. It also records the identity hash that RoomOpenHelper checks on every open. The DAO
 * getters share this database object and create their implementations lazily under one lock.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.zendetor.api.infrastructure.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendetor.api.infrastructure.db.dao.AddressInfoDao;
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.KVDao;
import com.zendetor.api.infrastructure.db.dao.KVDao_Impl;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.RatesDao;
import com.zendetor.api.infrastructure.db.dao.RatesDao_Impl;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TransDao;
import com.zendetor.api.infrastructure.db.dao.TransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All nine DAO getters below synchronize on this database object itself. Any outside code that
 * locks on the database instance therefore also blocks first-time DAO creation, and DAO creation
 * blocks it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PNDatabase_Impl extends PNDatabase {
  // Cached DAO, null until tokenInfoDao() first runs. It is volatile so the unlocked null check in
  // the getter never sees a half-built instance published by another thread; the other eight
  // fields follow the same rule for their own getters.
  private volatile TokenInfoDao _tokenInfoDao;

  private volatile TransDao _transDao;

  private volatile EvmTransDao _evmTransDao;

  private volatile NftInfoDao _nftInfoDao;

  private volatile SplTokenDao _splTokenDao;

  private volatile RatesDao _ratesDao;

  private volatile AddressInfoDao _addressInfoDao;

  private volatile WalletInfoDao _walletInfoDao;

  private volatile KVDao _kVDao;

  // Only builds the helper and its callback; no database file is opened here. The file is opened,
  // created or upgraded later, on the first getWritableDatabase or getReadableDatabase call, and
  // that triggers the delegate methods below.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 is the schema version RoomOpenHelper compares with the file's stored version. A lower
    // stored version needs a Migration path from the builder or a destructive fallback. The two
    // strings after the delegate are the current and legacy identity hashes that are checked
    // against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The order of the composite key here (publicKey, chainName, chainId, address) must match
        // positions 1 to 4 given to these columns in onValidateSchema. If the PRIMARY KEY clause
        // is reordered without updating those positions, every later validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `tokenSymbol` TEXT DEFAULT '', `amount` TEXT NOT NULL DEFAULT '0', `decimals` INTEGER NOT NULL DEFAULT 0, `displayState` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `divideDecimals` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info_evm` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `from` TEXT, `to` TEXT, `hash` TEXT NOT NULL, `value` TEXT, `data` TEXT, `gasLimit` TEXT, `gasSpent` TEXT, `gasPrice` TEXT, `fees` TEXT, `type` INTEGER, `nonce` TEXT, `maxPriorityFeePerGas` TEXT, `maxFeePerGas` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER, `deserializedData` TEXT, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `hash`))");
        // The primary key order comes from the PRIMARY KEY clause, not from the column list.
        // tokenId is declared near the end but is key column 4, after chainName, chainId and mint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_info` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `mint` TEXT NOT NULL, `image` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `sellerFeeBasisPoints` INTEGER, `description` TEXT, `externalUrl` TEXT, `animationUrl` TEXT, `solData` TEXT, `evmData` TEXT, `isSemiFungible` INTEGER, `tokenId` TEXT NOT NULL, `tokenBalance` INTEGER, `isScam` INTEGER NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `mint`, `tokenId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `type` TEXT, `lamportsChange` INTEGER NOT NULL, `lamportsFee` INTEGER NOT NULL, `signature` TEXT NOT NULL, `blockTime` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, `mint` TEXT, `from` TEXT, `to` TEXT, `amountTransfered` INTEGER, `lamportsTransfered` INTEGER, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `signature`))");
        // third_pay defaults to -1 and logoURI to an empty string. An insert that omits them gets
        // those values instead of failing the NOT NULL constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spl_token` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL, `third_pay` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rates` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `type` TEXT NOT NULL, `rate` REAL NOT NULL DEFAULT 0, `market_cap` REAL NOT NULL, `change24` REAL NOT NULL, `vol24h` REAL NOT NULL, `lastUpdated` REAL NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_info` (`publicKey` TEXT NOT NULL, `chain` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sortKey` INTEGER DEFAULT 0, PRIMARY KEY(`publicKey`, `chain`, `address`))");
        // The key is only address plus walletName. Two rows with the same address and walletName
        // but different chainName or chainId collide on the key rather than coexisting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_info` (`address` TEXT NOT NULL, `walletName` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `sortKey` INTEGER NOT NULL DEFAULT 0, `aaName` TEXT DEFAULT 'Smart Account', PRIMARY KEY(`address`, `walletName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `time` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`type`, `key`))");
        // Room's own bookkeeping table. It is not an entity, so dropAllTables and clearAllTables
        // leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. The hash written here must equal
        // the first hash string passed to RoomOpenHelper. Otherwise the next open finds an
        // identity mismatch and refuses the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efd5d5459e895c4a3b8a19ee9324bea1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `token_info`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_info_evm`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_info`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_info`");
        _db.execSQL("DROP TABLE IF EXISTS `spl_token`");
        _db.execSQL("DROP TABLE IF EXISTS `rates`");
        _db.execSQL("DROP TABLE IF EXISTS `address_info`");
        _db.execSQL("DROP TABLE IF EXISTS `wallet_info`");
        _db.execSQL("DROP TABLE IF EXISTS `key_value`");
        // mCallbacks stays null when the builder registered no callbacks, so the null check is
        // required. Each callback's onDestructiveMigration runs after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class's database reference is assigned before the tracker and callbacks run.
        // This keeps it valid for anything those steps call back into.
        mDatabase = _db;
        // Installs Room's change tracking on this connection. Writes to the tables listed in
        // createInvalidationTracker can then be reported to observers; without this, observed
        // queries would not refresh.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, primary key position (0 means
        // not part of the key) and the default as SQL text. For example, publicKey is TEXT, NOT
        // NULL and key column 1, with no default. The map capacity matches the ten columns of
        // token_info.
        final HashMap<String, TableInfo.Column> _columnsTokenInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsTokenInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("address", new TableInfo.Column("address", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the SQL literal text two single quotes, matching DEFAULT '' in
        // the CREATE statement. This column is nullable (false) and not a key column (0).
        _columnsTokenInfo.put("tokenSymbol", new TableInfo.Column("tokenSymbol", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("displayState", new TableInfo.Column("displayState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("divideDecimals", new TableInfo.Column("divideDecimals", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        // The schema declares no foreign keys or indices for this table, so both expected sets are
        // empty. Adding an index to the CREATE statement without also listing it here would make
        // this comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenInfo = new TableInfo("token_info", _columnsTokenInfo, _foreignKeysTokenInfo, _indicesTokenInfo);
        final TableInfo _existingTokenInfo = TableInfo.read(_db, "token_info");
        // Any difference in a column's type, nullability, key position or presence makes the two
        // descriptions unequal. Returning false makes RoomOpenHelper abort the open, with this
        // Expected and Found dump as the reason.
        if (!_infoTokenInfo.equals(_existingTokenInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "token_info(com.zendetor.api.infrastructure.db.table.TokenInfo).\n"
                  + " Expected:\n" + _infoTokenInfo + "\n"
                  + " Found:\n" + _existingTokenInfo);
        }
        // Capacity 19 matches the column count. Only hash joins the three shared columns in the
        // key, at position 4, so two transactions with the same hash under one key and chain are
        // one row.
        final HashMap<String, TableInfo.Column> _columnsTransInfoEvm = new HashMap<String, TableInfo.Column>(19);
        _columnsTransInfoEvm.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hash is key position 4 even though it sits sixth in the column list, because positions
        // follow the PRIMARY KEY clause.
        _columnsTransInfoEvm.put("hash", new TableInfo.Column("hash", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasLimit", new TableInfo.Column("gasLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasSpent", new TableInfo.Column("gasSpent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasPrice", new TableInfo.Column("gasPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("fees", new TableInfo.Column("fees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("nonce", new TableInfo.Column("nonce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("maxPriorityFeePerGas", new TableInfo.Column("maxPriorityFeePerGas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("maxFeePerGas", new TableInfo.Column("maxFeePerGas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("deserializedData", new TableInfo.Column("deserializedData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransInfoEvm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransInfoEvm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransInfoEvm = new TableInfo("trans_info_evm", _columnsTransInfoEvm, _foreignKeysTransInfoEvm, _indicesTransInfoEvm);
        final TableInfo _existingTransInfoEvm = TableInfo.read(_db, "trans_info_evm");
        if (!_infoTransInfoEvm.equals(_existingTransInfoEvm)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info_evm(com.zendetor.api.infrastructure.db.table.TransInfoEvm).\n"
                  + " Expected:\n" + _infoTransInfoEvm + "\n"
                  + " Found:\n" + _existingTransInfoEvm);
        }
        // sellerFeeBasisPoints, isSemiFungible and tokenBalance are nullable INTEGER columns,
        // while isScam is NOT NULL with no default. Every insert must supply isScam.
        final HashMap<String, TableInfo.Column> _columnsNftInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsNftInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("mint", new TableInfo.Column("mint", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("sellerFeeBasisPoints", new TableInfo.Column("sellerFeeBasisPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("animationUrl", new TableInfo.Column("animationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("solData", new TableInfo.Column("solData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("evmData", new TableInfo.Column("evmData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("isSemiFungible", new TableInfo.Column("isSemiFungible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 4 here must stay in step with the PRIMARY KEY clause of nft_info in
        // createAllTables.
        _columnsNftInfo.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("tokenBalance", new TableInfo.Column("tokenBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("isScam", new TableInfo.Column("isScam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNftInfo = new TableInfo("nft_info", _columnsNftInfo, _foreignKeysNftInfo, _indicesNftInfo);
        final TableInfo _existingNftInfo = TableInfo.read(_db, "nft_info");
        if (!_infoNftInfo.equals(_existingNftInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_info(com.zendetor.api.infrastructure.db.table.NftInfo).\n"
                  + " Expected:\n" + _infoNftInfo + "\n"
                  + " Found:\n" + _existingNftInfo);
        }
        // The fifteen columns mirror trans_info. signature is the fourth key column, after
        // publicKey, chainName and chainId.
        final HashMap<String, TableInfo.Column> _columnsTransInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsTransInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsChange", new TableInfo.Column("lamportsChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsFee", new TableInfo.Column("lamportsFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 4, although signature is the seventh column declared in trans_info.
        _columnsTransInfo.put("signature", new TableInfo.Column("signature", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("blockTime", new TableInfo.Column("blockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("mint", new TableInfo.Column("mint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("amountTransfered", new TableInfo.Column("amountTransfered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsTransfered", new TableInfo.Column("lamportsTransfered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransInfo = new TableInfo("trans_info", _columnsTransInfo, _foreignKeysTransInfo, _indicesTransInfo);
        final TableInfo _existingTransInfo = TableInfo.read(_db, "trans_info");
        if (!_infoTransInfo.equals(_existingTransInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info(com.zendetor.api.infrastructure.db.table.TransInfo).\n"
                  + " Expected:\n" + _infoTransInfo + "\n"
                  + " Found:\n" + _existingTransInfo);
        }
        // Three-part key of chainName, chainId and address. The expected defaults must repeat the
        // CREATE text exactly, including the quotes in logoURI.
        final HashMap<String, TableInfo.Column> _columnsSplToken = new HashMap<String, TableInfo.Column>(9);
        _columnsSplToken.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("logoURI", new TableInfo.Column("logoURI", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text -1, matching DEFAULT -1 in the CREATE statement.
        _columnsSplToken.put("third_pay", new TableInfo.Column("third_pay", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplToken = new TableInfo("spl_token", _columnsSplToken, _foreignKeysSplToken, _indicesSplToken);
        final TableInfo _existingSplToken = TableInfo.read(_db, "spl_token");
        if (!_infoSplToken.equals(_existingSplToken)) {
          return new RoomOpenHelper.ValidationResult(false, "spl_token(com.zendetor.api.infrastructure.db.table.SplToken).\n"
                  + " Expected:\n" + _infoSplToken + "\n"
                  + " Found:\n" + _existingSplToken);
        }
        // Only rate has a default (0). market_cap, change24, vol24h and lastUpdated are NOT NULL
        // without defaults, so every insert must set them.
        final HashMap<String, TableInfo.Column> _columnsRates = new HashMap<String, TableInfo.Column>(9);
        _columnsRates.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("rate", new TableInfo.Column("rate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Column names here are the SQL names, such as market_cap. Validation compares against
        // those names only.
        _columnsRates.put("market_cap", new TableInfo.Column("market_cap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("change24", new TableInfo.Column("change24", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("vol24h", new TableInfo.Column("vol24h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("lastUpdated", new TableInfo.Column("lastUpdated", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRates = new TableInfo("rates", _columnsRates, _foreignKeysRates, _indicesRates);
        final TableInfo _existingRates = TableInfo.read(_db, "rates");
        if (!_infoRates.equals(_existingRates)) {
          return new RoomOpenHelper.ValidationResult(false, "rates(com.zendetor.api.infrastructure.db.table.Rates).\n"
                  + " Expected:\n" + _infoRates + "\n"
                  + " Found:\n" + _existingRates);
        }
        // Key order is publicKey, chain, address. This table names its chain column chain, not
        // chainName like the others, so queries must not assume a shared column name.
        final HashMap<String, TableInfo.Column> _columnsAddressInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("chain", new TableInfo.Column("chain", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortKey is the only nullable column here and defaults to 0. An explicit null can still
        // be stored in it.
        _columnsAddressInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressInfo = new TableInfo("address_info", _columnsAddressInfo, _foreignKeysAddressInfo, _indicesAddressInfo);
        final TableInfo _existingAddressInfo = TableInfo.read(_db, "address_info");
        if (!_infoAddressInfo.equals(_existingAddressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "address_info(com.zendetor.api.infrastructure.db.table.AddressInfo).\n"
                  + " Expected:\n" + _infoAddressInfo + "\n"
                  + " Found:\n" + _existingAddressInfo);
        }
        // Only address and walletName carry key positions (1 and 2). chainName and chainId below
        // are position 0, matching the two-column PRIMARY KEY in wallet_info.
        final HashMap<String, TableInfo.Column> _columnsWalletInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsWalletInfo.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("walletName", new TableInfo.Column("walletName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the quoted SQL literal exactly as written in the CREATE
        // statement.
        _columnsWalletInfo.put("aaName", new TableInfo.Column("aaName", "TEXT", false, 0, "'Smart Account'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletInfo = new TableInfo("wallet_info", _columnsWalletInfo, _foreignKeysWalletInfo, _indicesWalletInfo);
        final TableInfo _existingWalletInfo = TableInfo.read(_db, "wallet_info");
        if (!_infoWalletInfo.equals(_existingWalletInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_info(com.zendetor.api.infrastructure.db.table.WalletInfo).\n"
                  + " Expected:\n" + _infoWalletInfo + "\n"
                  + " Found:\n" + _existingWalletInfo);
        }
        // Two-part key of type and key. value is the only nullable column, so a row can exist with
        // a time but no value.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(4);
        _columnsKeyValue.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "key_value");
        if (!_infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "key_value(com.zendetor.api.infrastructure.db.table.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // Reached only when all nine tables matched. RoomOpenHelper then writes the identity hash
        // and continues opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "efd5d5459e895c4a3b8a19ee9324bea1", "95f16b9f5f5a52afcb0722c38207b904");
    // The file name and context come from the Room configuration. The callback built above is what
    // receives the SQLite create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // Which SQLite helper implementation is used depends on the factory the builder configured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views whose
    // base tables would need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must name every entity table. A table left out would never trigger invalidation, so
    // observers of queries on it would not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_info","trans_info_evm","nft_info","trans_info","spl_token","rates","address_info","wallet_info","key_value");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the database object rather than directly on _db. All nine deletes commit
      // together, or none do if one throws.
      super.beginTransaction();
      // DELETE keeps each table's definition. Dropping would force createAllTables to run again
      // and bypass the schema checks.
      _db.execSQL("DELETE FROM `token_info`");
      _db.execSQL("DELETE FROM `trans_info_evm`");
      _db.execSQL("DELETE FROM `nft_info`");
      _db.execSQL("DELETE FROM `trans_info`");
      _db.execSQL("DELETE FROM `spl_token`");
      _db.execSQL("DELETE FROM `rates`");
      _db.execSQL("DELETE FROM `address_info`");
      _db.execSQL("DELETE FROM `wallet_info`");
      _db.execSQL("DELETE FROM `key_value`");
      // Reached only if every DELETE succeeded. If it is not reached, endTransaction in the
      // finally block rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before compaction. Only
      // its side effect matters, so the result cursor is closed at once. This also runs after a
      // rolled-back clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this call in an outer
      // transaction, inTransaction stays true and compaction is skipped, leaving the freed pages
      // in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TokenInfoDao.class, TokenInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransDao.class, TransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EvmTransDao.class, EvmTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftInfoDao.class, NftInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplTokenDao.class, SplTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatesDao.class, RatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressInfoDao.class, AddressInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletInfoDao.class, WalletInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KVDao.class, KVDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TokenInfoDao tokenInfoDao() {
    if (_tokenInfoDao != null) {
      return _tokenInfoDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock. If two threads both saw null above, only the first to get
        // the lock constructs; the second returns that same instance.
        if(_tokenInfoDao == null) {
          // The implementation receives this database, so it runs its queries through this
          // object's open helper and transactions.
          _tokenInfoDao = new TokenInfoDao_Impl(this);
        }
        return _tokenInfoDao;
      }
    }
  }

  // The method name says tokenTransDao but the result is typed TransDao. Callers must use this
  // exact name, which differs from the type and from the other getters' naming.
  @Override
  public TransDao tokenTransDao() {
    if (_transDao != null) {
      return _transDao;
    } else {
      synchronized(this) {
        // Same re-check under the lock as in tokenInfoDao(), so at most one TransDao_Impl is ever
        // built per database object.
        if(_transDao == null) {
          _transDao = new TransDao_Impl(this);
        }
        return _transDao;
      }
    }
  }

  // Returns the EvmTransDao. Like tokenTransDao(), its method name does not follow the DAO type
  // name.
  @Override
  public EvmTransDao evmTokenTransDao() {
    if (_evmTransDao != null) {
      return _evmTransDao;
    } else {
      synchronized(this) {
        // Only one EvmTransDao_Impl is built per database object; a concurrent first call waits on
        // the shared lock.
        if(_evmTransDao == null) {
          _evmTransDao = new EvmTransDao_Impl(this);
        }
        return _evmTransDao;
      }
    }
  }

  // Lazily creates the NftInfoDao on first request and returns the cached instance afterwards.
  @Override
  public NftInfoDao nftDao() {
    if (_nftInfoDao != null) {
      return _nftInfoDao;
    } else {
      synchronized(this) {
        // Constructed while holding the lock on this database, the same lock every other getter's
        // first call uses.
        if(_nftInfoDao == null) {
          _nftInfoDao = new NftInfoDao_Impl(this);
        }
        return _nftInfoDao;
      }
    }
  }

  // Provides the SplTokenDao with the same create-once, lock-on-first-use behaviour.
  @Override
  public SplTokenDao splTokenDao() {
    if (_splTokenDao != null) {
      return _splTokenDao;
    } else {
      synchronized(this) {
        // The second null check keeps two racing first calls from creating two SplTokenDao_Impl
        // objects.
        if(_splTokenDao == null) {
          _splTokenDao = new SplTokenDao_Impl(this);
        }
        return _splTokenDao;
      }
    }
  }

  // Provides the RatesDao. After the first call returns, later reads skip the lock through the
  // volatile field.
  @Override
  public RatesDao ratesDao() {
    if (_ratesDao != null) {
      return _ratesDao;
    } else {
      synchronized(this) {
        if(_ratesDao == null) {
          _ratesDao = new RatesDao_Impl(this);
        }
        return _ratesDao;
      }
    }
  }

  // Provides the AddressInfoDao, built on first request with this database passed in.
  @Override
  public AddressInfoDao addressInfoDao() {
    if (_addressInfoDao != null) {
      return _addressInfoDao;
    } else {
      synchronized(this) {
        if(_addressInfoDao == null) {
          _addressInfoDao = new AddressInfoDao_Impl(this);
        }
        return _addressInfoDao;
      }
    }
  }

  // Provides the WalletInfoDao under the same once-only creation rule.
  @Override
  public WalletInfoDao walletInfoDao() {
    if (_walletInfoDao != null) {
      return _walletInfoDao;
    } else {
      synchronized(this) {
        if(_walletInfoDao == null) {
          _walletInfoDao = new WalletInfoDao_Impl(this);
        }
        return _walletInfoDao;
      }
    }
  }

  // Provides the KVDao. The getter name kvDao, the field _kVDao and the type KVDao are each
  // capitalized differently, so searches must match each spelling.
  @Override
  public KVDao kvDao() {
    if (_kVDao != null) {
      return _kVDao;
    } else {
      synchronized(this) {
        if(_kVDao == null) {
          // Built at most once per database object. Until this line runs, the field stays null and
          // every caller takes the locked path.
          _kVDao = new KVDao_Impl(this);
        }
        return _kVDao;
      }
    }
  }
}
