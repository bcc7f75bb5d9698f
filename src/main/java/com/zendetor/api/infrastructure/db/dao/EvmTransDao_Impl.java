/*
 * Stores and reads EVM transaction records in the SQLite table trans_info_evm through Room. The
 * constructor builds three statement adapters: an INSERT OR REPLACE inserter, a deleter keyed on
 * four columns and an updater keyed on the same four columns. It also builds one shared statement
 * that clears rows whose status is 0 or 1. Each write runs as a suspend call inside its own
 * transaction. Reads either return PagingSource objects that page a filtered, newest-first query,
 * or run one query as a suspend call and map the rows into TransInfoEvm. The deserializedData
 * column round-trips through one DeserializedDataConverter shared by every write and read.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.DeserializedDataConverter;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EvmTransDao_Impl implements EvmTransDao {
  // Database that every adapter, shared statement and query in this class runs against. It is
  // given once to the constructor and never replaced.
  private final RoomDatabase __db;

  // One converter instance turns the deserializedData object into the string stored in the last
  // column on writes, and turns it back on reads. It is created directly in this field, which is
  // why getRequiredConverters lists no converter classes.
  final DeserializedDataConverter __deserializedDataConverter = new DeserializedDataConverter();

  // Used by insert and insertAll. It binds all 19 columns of a TransInfoEvm in the exact order of
  // the INSERT column list.
  private final EntityInsertionAdapter<TransInfoEvm> __insertionAdapterOfTransInfoEvm;

  // Used by delete. It binds only the four columns named in its WHERE clause: publicKey,
  // chainName, chainId and hash.
  private final EntityDeletionOrUpdateAdapter<TransInfoEvm> __deletionAdapterOfTransInfoEvm;

  // Used by update. It binds 19 new column values followed by the same four WHERE columns as the
  // deleter.
  private final EntityDeletionOrUpdateAdapter<TransInfoEvm> __updateAdapterOfTransInfoEvm;

  // Reusable statement behind deleteAllTempTrans. Every acquire must be paired with a release so
  // the shared instance can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTempTrans;

  // Only wires adapters and the shared statement to the given database. No SQL runs until one of
  // the DAO methods is called.
  public EvmTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserter shared by insert and insertAll. Its bind method is called once per entity, so
    // insertAll runs the same compiled statement once for each list element.
    this.__insertionAdapterOfTransInfoEvm = new EntityInsertionAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a new row that clashes with an existing row on a unique or
        // primary key constraint remove that row first. So inserting the same transaction twice
        // leaves one row holding the later values. The 19 placeholders follow the column list
        // exactly, and bind below must use the same positions.
        return "INSERT OR REPLACE INTO `trans_info_evm` (`publicKey`,`chainName`,`chainId`,`from`,`to`,`hash`,`value`,`data`,`gasLimit`,`gasSpent`,`gasPrice`,`fees`,`type`,`nonce`,`maxPriorityFeePerGas`,`maxFeePerGas`,`timestamp`,`status`,`deserializedData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfoEvm value) {
        // Each nullable String getter binds SQL NULL when the value is absent, because bindString
        // is not given null. The same pattern repeats for every object-typed column below.
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        // chainId is a primitive long, so it is always bound as a number and is never NULL.
        stmt.bindLong(3, value.getChainId());
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTo());
        }
        if (value.getHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHash());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getGasLimit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGasLimit());
        }
        if (value.getGasSpent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGasSpent());
        }
        if (value.getGasPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGasPrice());
        }
        if (value.getFees() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFees());
        }
        // type is a boxed integer. Null becomes SQL NULL; otherwise its int value is bound with
        // bindLong.
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getType());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNonce());
        }
        if (value.getMaxPriorityFeePerGas() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxPriorityFeePerGas());
        }
        if (value.getMaxFeePerGas() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxFeePerGas());
        }
        // timestamp is bound as a long with no null branch. The read queries sort on this column.
        stmt.bindLong(17, value.getTimestamp());
        // status is boxed like type, so a missing status is stored as NULL. NULL is not removed by
        // deleteAllTempTrans and not matched by the status 4 queries.
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStatus());
        }
        final String _tmp;
        // The converter's string form of deserializedData is what the column stores. A null result
        // from objToString is bound as NULL, so on read the mappers pass null back to stringToObj.
        _tmp = __deserializedDataConverter.objToString(value.getDeserializedData());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
      }
    };
    // Deleter used by delete. It only needs the four identifying columns; the other fields of the
    // passed object are ignored.
    this.__deletionAdapterOfTransInfoEvm = new EntityDeletionOrUpdateAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // A token whose four values match no row deletes nothing. A null publicKey, chainName or
        // hash binds NULL, and because = against NULL is never true in SQL, that token matches no
        // row either.
        return "DELETE FROM `trans_info_evm` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfoEvm value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        // Positions 1 to 4 here follow the WHERE clause, not the insert column order, so chainId
        // sits at position 3 and hash at position 4.
        stmt.bindLong(3, value.getChainId());
        if (value.getHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHash());
        }
      }
    };
    // Updater used by update. It rewrites every column of the matched row, so fields left null on
    // the object overwrite stored values with NULL.
    this.__updateAdapterOfTransInfoEvm = new EntityDeletionOrUpdateAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its change if the new values would break
        // a constraint. Placeholders 1 to 19 carry the new values and 20 to 23 the WHERE key, so
        // bind must fill 23 positions.
        return "UPDATE OR ABORT `trans_info_evm` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`from` = ?,`to` = ?,`hash` = ?,`value` = ?,`data` = ?,`gasLimit` = ?,`gasSpent` = ?,`gasPrice` = ?,`fees` = ?,`type` = ?,`nonce` = ?,`maxPriorityFeePerGas` = ?,`maxFeePerGas` = ?,`timestamp` = ?,`status` = ?,`deserializedData` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfoEvm value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        stmt.bindLong(3, value.getChainId());
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTo());
        }
        if (value.getHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHash());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getGasLimit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGasLimit());
        }
        if (value.getGasSpent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGasSpent());
        }
        if (value.getGasPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGasPrice());
        }
        if (value.getFees() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFees());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getType());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNonce());
        }
        if (value.getMaxPriorityFeePerGas() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxPriorityFeePerGas());
        }
        if (value.getMaxFeePerGas() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxFeePerGas());
        }
        stmt.bindLong(17, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStatus());
        }
        final String _tmp;
        _tmp = __deserializedDataConverter.objToString(value.getDeserializedData());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // The WHERE key is read from the same object as the new values. If the object's publicKey,
        // chainName, chainId or hash has changed, the update targets the row with the new key, not
        // the row the object was loaded from. For example, changing hash from h1 to h2 updates
        // only an existing row whose hash is h2.
        if (value.getPublicKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChainName());
        }
        stmt.bindLong(22, value.getChainId());
        if (value.getHash() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHash());
        }
      }
    };
    // Shared statement with no arguments. It is compiled once and reused by every
    // deleteAllTempTrans call.
    this.__preparedStmtOfDeleteAllTempTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows of every wallet and chain at once whose status is 0 or 1. Rows with any
        // other status, or with NULL status, stay, because NULL == 0 is not true in SQL.
        final String _query = "delete from trans_info_evm where status == 0 or status ==1 ";
        return _query;
      }
    };
  }

  // Returns an empty list, since the only converter is instantiated in the field above rather than
  // supplied by Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspend insert of a list; the Continuation parameter is how a Kotlin suspend function looks
  // from Java. The returned Object is either Unit or the coroutine suspension marker.
  @Override
  public Object insertAll(final List<TransInfoEvm> tokens,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the work writes inside a transaction, so it runs off the
    // caller's thread and resumes the caller with Unit when done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in one transaction. An exception on any row skips setTransactionSuccessful,
        // so endTransaction rolls the whole list back and none of it is kept. An empty list
        // commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransInfoEvm.insert(tokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally closes the transaction on both paths; without the success
          // mark it rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row version of insertAll, with the same replace-on-conflict behaviour.
  @Override
  public Object insert(final TransInfoEvm token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark-success, end pattern as insertAll, so a failed insert leaves the table
        // untouched.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransInfoEvm.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete matched on publicKey, chainName, chainId and hash.
  @Override
  public Object delete(final TransInfoEvm token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the four key columns of token and runs the DELETE. A token with no
          // matching row is not an error; the affected-row count is dropped.
          __deletionAdapterOfTransInfoEvm.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend update of one row matched on its four key columns.
  @Override
  public Object update(final TransInfoEvm token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A token whose key matches no row changes nothing and raises no error. The caller
          // cannot tell that case from a successful update, because the count from handle is not
          // returned.
          __updateAdapterOfTransInfoEvm.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend bulk delete of the status 0 and 1 rows across all wallets and chains.
  @Override
  public Object deleteAllTempTrans(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally. That way it returns to the holder even when the delete or the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTempTrans.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is ignored; the caller
            // only gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTempTrans.release(_stmt);
        }
      }
    }, continuation);
  }

  // Maps every remaining cursor row to a TransInfoEvm; shared by the paging sources.
  private List<TransInfoEvm> convertTransRows(final Cursor cursor) {
    // Column indices are resolved once by name before the loop. getColumnIndexOrThrow throws if
    // the cursor lacks a column, so a query that selects fewer columns than the whole table cannot
    // use this mapper.
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
    final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
    final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
    final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
    final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
    final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
    final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
    // getCount sizes the list up front. The loop still ends only when moveToNext returns false.
    final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
    // Rows are appended in cursor order, so the list keeps whatever ORDER BY the calling query
    // used.
    while (cursor.moveToNext()) {
      // Text columns check isNull first, so SQL NULL always maps to Java null.
      final String _tmpPublicKey = cursor.isNull(_cursorIndexOfPublicKey) ? null : cursor.getString(_cursorIndexOfPublicKey);
      final String _tmpChainName = cursor.isNull(_cursorIndexOfChainName) ? null : cursor.getString(_cursorIndexOfChainName);
      // chainId and timestamp are read into primitive longs without a null check. This matches the
      // insert adapter, which always binds them as numbers.
      final long _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
      final String _tmpFrom = cursor.isNull(_cursorIndexOfFrom) ? null : cursor.getString(_cursorIndexOfFrom);
      final String _tmpTo = cursor.isNull(_cursorIndexOfTo) ? null : cursor.getString(_cursorIndexOfTo);
      final String _tmpHash = cursor.isNull(_cursorIndexOfHash) ? null : cursor.getString(_cursorIndexOfHash);
      final String _tmpValue = cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue);
      final String _tmpData = cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData);
      final String _tmpGasLimit = cursor.isNull(_cursorIndexOfGasLimit) ? null : cursor.getString(_cursorIndexOfGasLimit);
      final String _tmpGasSpent = cursor.isNull(_cursorIndexOfGasSpent) ? null : cursor.getString(_cursorIndexOfGasSpent);
      final String _tmpGasPrice = cursor.isNull(_cursorIndexOfGasPrice) ? null : cursor.getString(_cursorIndexOfGasPrice);
      final String _tmpFees = cursor.isNull(_cursorIndexOfFees) ? null : cursor.getString(_cursorIndexOfFees);
      // type and status are read as boxed Integers, so a NULL column stays null instead of
      // collapsing into 0.
      final Integer _tmpType = cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType));
      final String _tmpNonce = cursor.isNull(_cursorIndexOfNonce) ? null : cursor.getString(_cursorIndexOfNonce);
      final String _tmpMaxPriorityFeePerGas = cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas) ? null : cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
      final String _tmpMaxFeePerGas = cursor.isNull(_cursorIndexOfMaxFeePerGas) ? null : cursor.getString(_cursorIndexOfMaxFeePerGas);
      final long _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      final Integer _tmpStatus = cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfStatus));
      final String _tmp = cursor.isNull(_cursorIndexOfDeserializedData) ? null : cursor.getString(_cursorIndexOfDeserializedData);
      // stringToObj receives null when the column is NULL; what it returns then is decided by the
      // converter.
      final DeserializedData _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
      // Arguments follow TransInfoEvm's constructor order, which mirrors the table's column order.
      // Swapping two of the many String arguments here would still compile but would silently mix
      // up values.
      _result.add(new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData));
    }
    return _result;
  }

  // Returns a lazy paging source rather than rows; no SQL runs until the pager loads a page.
  @Override
  public PagingSource<Integer, TransInfoEvm> getAllTrans(final String publicKey,
      final String chainName, final long chainId) {
    // publicKey is compared through SQLite upper(), so ASCII letter case does not matter: 0xAbC
    // and 0XABC both become 0XABC and match. chainName must match exactly. Only timestamp orders
    // the rows, so rows with equal timestamps come in no defined order.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? order by timestamp desc";
    // The statement is not released here. The paging source keeps it and runs it with LIMIT and
    // OFFSET added for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null publicKey binds NULL, and upper(NULL) compared with = is never true, so the source
    // then yields no rows. The same holds for a null chainName.
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    // chainId is bound as a number and compared exactly, with no case folding.
    _statement.bindLong(_argIndex, chainId);
    // Naming trans_info_evm lets the source watch that table. Any write through this DAO then
    // invalidates the source, and the pager reloads.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        // Page rows go through the shared mapper, so every paged query here maps columns the same
        // way.
        return convertTransRows(cursor);
      }
    };
  }

  // Paged variant filtered by the given mint value compared against the `to` column.
  @Override
  public PagingSource<Integer, TransInfoEvm> getAllTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // `to` and `from` are backquoted because they are SQL keywords. Ties on timestamp are broken
    // by status ascending: two rows at timestamp 100 with status 2 and 0 come out with the status
    // 0 row first.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)=upper(?) order by timestamp desc, status asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    // mint is matched against `to` with upper() on both sides. A null mint binds NULL and empties
    // the result.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Paged rows whose `from` column equals the given address.
  @Override
  public PagingSource<Integer, TransInfoEvm> getOutTrans(final String publicKey,
      final String chainName, final long chainId, final String from) {
    // Keeps only rows whose `from` equals the given address, ignoring ASCII case. The filter is
    // applied on top of the wallet and chain filter, not instead of it.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) = upper(?)  order by timestamp desc, status asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Paged rows that satisfy both the `from` equality and the `to` match.
  @Override
  public PagingSource<Integer, TransInfoEvm> getOutTransByMint(final String publicKey,
      final String chainName, final long chainId, final String from, final String mint) {
    // Five placeholders are bound in order: publicKey, chainName, chainId, from, mint. Any null
    // among the string arguments makes its comparison unknown and empties the result.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) = upper(?) and upper(`to`)=upper(?) order by timestamp desc, status asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 5;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Paged rows whose `from` is anything other than the given address.
  @Override
  public PagingSource<Integer, TransInfoEvm> getInTrans(final String publicKey,
      final String chainName, final long chainId, final String from) {
    // != keeps rows whose `from` differs from the given address. Rows whose `from` is NULL are
    // dropped too, since NULL != x is not true in SQL. A null argument makes every comparison
    // unknown, so the source is empty.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) != upper(?)  order by timestamp desc, status asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Combines the getInTrans exclusion with the `to` match.
  @Override
  public PagingSource<Integer, TransInfoEvm> getInTransByMint(final String publicKey,
      final String chainName, final long chainId, final String from, final String mint) {
    // Argument 4 is the excluded sender and argument 5 is compared with `to`. Both comparisons
    // ignore ASCII case.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) != upper(?) and upper(`to`)=upper(?) order by timestamp desc, status asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 5;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Paged rows restricted to the literal status value 4.
  @Override
  public PagingSource<Integer, TransInfoEvm> getFailTrans(final String publicKey,
      final String chainName, final long chainId) {
    // Every row returned has status 4, so the status tiebreak has no effect and rows with equal
    // timestamps come in no defined order.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 4 order by timestamp desc, status asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Same status 4 filter as getFailTrans, with the `to` match added.
  @Override
  public PagingSource<Integer, TransInfoEvm> getFailTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // The mint argument is placeholder 4 and is compared with `to` ignoring ASCII case.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 4 and upper(`to`)=upper(?) order by timestamp desc, status asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db,  "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(Cursor cursor) {
        return convertTransRows(cursor);
      }
    };
  }

  // Suspend lookup returning a single hash string, or null.
  @Override
  public Object getOldestSignature(Continuation<? super String> continuation) {
    // Searches every wallet and chain with no filter. The row with the smallest timestamp wins,
    // and only its hash column is read. No arguments are bound.
    final String _sql = "SELECT hash from trans_info_evm ORDER by timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty table yields null, and so does a first row whose hash is NULL, so the caller
          // cannot tell these two cases apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The column is read by index 0 because the SELECT names only hash.
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled
          // RoomSQLiteQuery even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend, non-paged read that returns every matching row in one list.
  @Override
  public Object getAllEvmTrans(final String publicKey, final String chainName, final long chainId,
      Continuation<? super List<TransInfoEvm>> continuation) {
    // Same filter as getAllTrans, but the whole result is returned at once instead of in pages,
    // with status ascending as a tiebreak on equal timestamps.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? order by timestamp desc,status asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      public List<TransInfoEvm> call() throws Exception {
        // The cursor covers the full result, so memory grows with the number of matching rows;
        // nothing is paged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row mapping below repeats convertTransRows inline. A column change must be made
          // there, here, in getAllEvmTransByMint and in getRecentTran alike.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          // getCount sizes the list in advance.
          final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
          // Each row becomes one item in cursor order, preserving the timestamp-then-status
          // ordering of the query.
          while (_cursor.moveToNext()) {
            final TransInfoEvm _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // The int from getInt is autoboxed; the NULL case has already been handled by the
              // branch above.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DeserializedData _tmpDeserializedData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            // The converter gets null for a NULL column, as in convertTransRows.
            _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
            // Constructor arguments use the same order as convertTransRows.
            _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
            _result.add(_item);
          }
          // A query with no matches returns an empty list, never null.
          return _result;
        } finally {
          // Cursor and pooled statement are released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Full-list counterpart of getAllTransByMint.
  @Override
  public Object getAllEvmTransByMint(final String publicKey, final String chainName,
      final long chainId, final String mint, Continuation<? super List<TransInfoEvm>> continuation) {
    // Same query text as getAllTransByMint, run once and returned as a list instead of a paging
    // source.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)=upper(?) order by timestamp desc, status asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      public List<TransInfoEvm> call() throws Exception {
        // A single query reads all matching rows; the columns map exactly as in getAllEvmTrans.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          // getCount sizes the list in advance.
          final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransInfoEvm _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DeserializedData _tmpDeserializedData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            // The converter gets null when the stored column is NULL.
            _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
            _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
            _result.add(_item);
          }
          // No matches give an empty list.
          return _result;
        } finally {
          // Releases the cursor and pooled statement on every exit path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup of at most one row, or null when nothing matches.
  @Override
  public Object getRecentTran(final String publicKey, final String chainName, final long chainId,
      Continuation<? super TransInfoEvm> continuation) {
    // Excludes rows whose `to` equals the wallet's own publicKey, ignoring case. Sorting by status
    // first picks the lowest status before the newest time: rows with (status 0, time 100) and
    // (status 2, time 500) give the status 0 row. SQLite places NULL before any number in
    // ascending order, so a NULL-status row is chosen ahead of both.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)!=upper(?) order by status asc ,timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    // Placeholder 4 reuses publicKey, so the same value is bound twice. A null publicKey binds
    // NULL to both places and no row can match.
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransInfoEvm>() {
      @Override
      public TransInfoEvm call() throws Exception {
        // Reads at most one row because of LIMIT 1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name even though only one row is read, matching the other
          // mappers.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          final TransInfoEvm _result;
          // moveToFirst returning false means no row matched, and the method then returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DeserializedData _tmpDeserializedData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
            // Builds the single result with the same argument order as the list mappers.
            _result = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled statement are released whether a row was found or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
