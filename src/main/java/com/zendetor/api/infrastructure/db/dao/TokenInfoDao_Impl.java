/*
 * Stores wallet token rows in the token_info table through Room and reads them back, usually LEFT
 * JOINed with spl_token for symbol and logo and with rates for the rate and change24 columns.
 * Writes go through one insertion adapter, one update adapter and six reusable statements, and
 * each runs inside its own database transaction on Room's coroutine write path. Reads bind their
 * arguments first and then map each cursor row to TokenInfo, or to TokenInfoJoinSplTokenRates
 * wrapping a TokenInfo. Most reads keep only rows whose displayState is 1 or 2, so the bulk
 * displayState rewrites decide which tokens those lists contain. The BigInteger fields amount and
 * divideDecimals pass through one shared converter as text in both directions.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.dao.converter.BigIntegerConverter;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TokenInfoDao against the RoomDatabase passed to the constructor. Every adapter and
 * statement holder is created once, bound to that database and reused by all calls, so one
 * instance serves every caller of that database. Suspend methods return Object because they take a
 * Continuation and hand it to CoroutinesRoom.execute. Paged methods return a PagingSource, and the
 * one LiveData method returns a LiveData that re-queries by itself.
 */
public final class TokenInfoDao_Impl implements TokenInfoDao {
  /**
   * Every statement, transaction and cursor in this class runs on this database. Its invalidation
   * tracker is what lets the LiveData read and the paging sources learn that token_info, spl_token
   * or rates changed.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertAll and insertSeparateAddress, so those three methods write exactly
   * the same ten columns with the same conflict rule.
   */
  private final EntityInsertionAdapter<TokenInfo> __insertionAdapterOfTokenInfo;

  /**
   * Used only by updateAll. It matches rows on the entity's own four key columns, so it rewrites
   * existing rows and never creates new ones.
   */
  private final EntityDeletionOrUpdateAdapter<TokenInfo> __updateAdapterOfTokenInfo;

  /**
   * Holder for the updateState statement. acquire hands back the cached statement, or a fresh one
   * while the cached one is in use, so each call has its own bound arguments until release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Holder for the table-wide rewrite that moves displayState -1 and 0 to -2. The statement takes
   * no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus1;

  /**
   * Holder for the table-wide rewrite that moves displayState 1 to 2. The statement takes no
   * arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus2;

  /**
   * Holder for the table-wide rewrite that moves displayState -3 to 2. The statement takes no
   * arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenStatus;

  /**
   * Holder for the statement that sets displayState to -2 for every row with a given address.
   */
  private final SharedSQLiteStatement __preparedStmtOfHidden;

  /**
   * Holder for the single-token delete keyed on chainName, chainId, publicKey and address.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteToken;

  /**
   * One converter instance serves both directions. The adapters use objToString to turn amount and
   * divideDecimals into text for columns 6 and 10, and every read uses stringToObj to turn that
   * text back into BigInteger. A change to the text format has to keep the two methods in step, or
   * rows already stored will no longer read back.
   */
  final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  /**
   * Only builds the adapter and statement objects. No SQL is compiled here, because each
   * createQuery is called when its statement is first needed, so building the DAO costs nothing at
   * the database level.
   */
  public TokenInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenInfo = new EntityInsertionAdapter<TokenInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: publicKey 1, chainName 2, chainId 3, address
        // 4, tokenSymbol 5, amount 6, decimals 7, displayState 8, updateTime 9, divideDecimals 10.
        // With OR REPLACE, a row that breaks a uniqueness constraint of the table is deleted and
        // the new one written in its place, so storing the same token again overwrites it instead
        // of throwing.
        return "INSERT OR REPLACE INTO `token_info` (`publicKey`,`chainName`,`chainId`,`address`,`tokenSymbol`,`amount`,`decimals`,`displayState`,`updateTime`,`divideDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
        // Each nullable String field takes the bindNull branch when it is null, because a
        // SupportSQLiteStatement does not accept a null value for bindString. The column then
        // holds NULL.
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
        // chainId, decimals, displayState and updateTime are primitives on TokenInfo, so they are
        // bound with bindLong and have no null branch. Each one always stores a number.
        stmt.bindLong(3, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenSymbol());
        }
        // amount is stored as the converter's text form, not as a SQLite number. If the converter
        // returns null, the column gets NULL. The SQL arithmetic in the paged queries works on
        // this stored value.
        final String _tmp = __bigIntegerConverter.objToString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getDecimals());
        stmt.bindLong(8, value.getDisplayState());
        stmt.bindLong(9, value.getUpdateTime());
        // divideDecimals goes through the same converter into column 10. The paged queries divide
        // by this value to compute sortAmount and total.
        final String _tmp_1 = __bigIntegerConverter.objToString(value.getDivideDecimals());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfTokenInfo = new EntityDeletionOrUpdateAdapter<TokenInfo>(__db) {
      @Override
      public String createQuery() {
        // SET positions 1 to 10 take the new field values. WHERE positions 11 to 14 take
        // publicKey, chainName, chainId and address, compared exactly with no upper() folding. OR
        // REPLACE lets the update overwrite another row instead of failing if the new values break
        // a uniqueness constraint.
        return "UPDATE OR REPLACE `token_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`address` = ?,`tokenSymbol` = ?,`amount` = ?,`decimals` = ?,`displayState` = ?,`updateTime` = ?,`divideDecimals` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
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
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenSymbol());
        }
        final String _tmp = __bigIntegerConverter.objToString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getDecimals());
        stmt.bindLong(8, value.getDisplayState());
        stmt.bindLong(9, value.getUpdateTime());
        final String _tmp_1 = __bigIntegerConverter.objToString(value.getDivideDecimals());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Positions 11 to 14 are filled from the same object as the SET values, so the key columns
        // are written back unchanged and only the row already holding those exact keys is hit. If
        // the object carries a changed key field, the update targets the row with the new key and
        // leaves the old row as it is.
        if (value.getPublicKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChainName());
        }
        stmt.bindLong(13, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The arguments bind in placeholder order: state, updateTime, publicKey, chainName,
        // chainId, address. Only publicKey is compared through upper() on both sides, so a stored
        // "ABC" matches an argument "abc". chainName, chainId and address must match exactly.
        final String _query = "update token_info set displayState =?,updateTime=? where upper(publicKey) =upper( ?)  and chainName = ? and chainId =? and address =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStatus1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE on key or chain, so this rewrites every row in the table. Rows at -1 or 0 end
        // at -2, and rows at any other state are left alone.
        final String _query = "update token_info set displayState = -2 where displayState = -1 or displayState = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStatus2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Table-wide like the one above. Rows at 1 become 2, and because most reads accept both 1
        // and 2, these rows stay in the displayed lists.
        final String _query = "update token_info set displayState = 2 where displayState = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHiddenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Table-wide. Rows at -3 become 2, which brings them into every read that keeps
        // displayState 1 or 2.
        final String _query = "update token_info set displayState = 2 where displayState = -3";
        return _query;
      }
    };
    this.__preparedStmtOfHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only filter is an exact match on address. A token address present under several
        // public keys or chains is set to -2 in all of them, which drops those rows from every
        // read that keeps only 1 or 2.
        final String _query = "update token_info set displayState = -2 where address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here is chainName, chainId, publicKey, address, which differs from
        // deleteToken's parameter order. This is why deleteToken binds chainName first. publicKey
        // is folded with upper(), and address must match exactly.
        final String _query = "delete from token_info where chainName=? and chainId=? and upper(publicKey)=upper(?) and address=?";
        return _query;
      }
    };
  }

  /**
   * Passing true sends the work to Room's transaction path, and the caller's coroutine suspends
   * until it ends. The explicit begin, mark successful, end sequence means an exception from the
   * insert skips setTransactionSuccessful, so endTransaction rolls the write back. Returns
   * Unit.INSTANCE because the DAO method yields Unit.
   */
  @Override
  public Object insert(final TokenInfo token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is written in one transaction. If any element throws, for example through a
   * failed bind, the rows written before it in the same call are rolled back. An empty list opens
   * and commits a transaction that writes nothing.
   */
  @Override
  public Object insertAll(final List<TokenInfo> token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same statement, conflict rule and transaction as insert. Anything that makes such a row
   * different lies only in the field values the caller puts into the TokenInfo, such as its
   * displayState.
   */
  @Override
  public Object insertSeparateAddress(final TokenInfo token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * handleMultiple runs the keyed UPDATE once per element inside the one transaction. It returns
   * the affected-row count, which is dropped here, so elements whose keys match no stored row are
   * skipped silently and are not inserted.
   */
  @Override
  public Object updateAll(final List<TokenInfo> token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTokenInfo.handleMultiple(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets displayState and updateTime on at most the rows that match the four key arguments. The
   * affected count from executeUpdateDelete is dropped, so a call that matches nothing completes
   * normally and the caller cannot tell the difference.
   */
  @Override
  public Object updateState(final String publicKey, final String chainName, final long chainId,
      final String address, final int state, final long updateTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound right after acquire and before the transaction opens. The acquired
        // statement is held by this call alone until the release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        if (publicKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, publicKey);
        }
        _argIndex = 4;
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, chainId);
        _argIndex = 6;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        // The transaction sits inside the try whose finally releases the statement. endTransaction
        // therefore runs first, committing or rolling back, and the statement goes back to its
        // holder even when executeUpdateDelete throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Takes no key or chain arguments, so one call changes rows for every wallet and chain stored.
   * The affected count is dropped.
   */
  @Override
  public Object updateDisplayStatus1(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind, so the acquired statement runs as soon as the transaction is open.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus1.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDisplayStatus1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Table-wide like updateDisplayStatus1, and again no count is returned. The rows it changes keep
   * matching the 1-or-2 filter used by most reads.
   */
  @Override
  public Object updateDisplayStatus2(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus2.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDisplayStatus2.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Table-wide rewrite of displayState -3 to 2. If no row is at -3, the statement changes nothing
   * and the call still succeeds.
   */
  @Override
  public Object updateHiddenStatus(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenStatus.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateHiddenStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Binds only the address, so the change reaches every stored row with that exact address,
   * whatever its public key or chain. A null address binds NULL, and "address = NULL" matches no
   * row.
   */
  @Override
  public Object hidden(final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHidden.acquire();
        int _argIndex = 1;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfHidden.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes at most the rows that match all four values. The arguments are bound in the SQL's
   * placeholder order, not the parameter order. A call that matches nothing completes without
   * error.
   */
  @Override
  public Object deleteToken(final String publicKey, final String chainName, final long chainId,
      final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
        int _argIndex = 1;
        // Position 1 is chainName because the DELETE lists chainName first. Binding publicKey here
        // would compare the key against the chain name column and match nothing.
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chainId);
        _argIndex = 3;
        if (publicKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, publicKey);
        }
        _argIndex = 4;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteToken.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the first visible row, with displayState 1 or 2, for one token, or null when none
   * matches. Here the address is compared case-insensitively, unlike getWalletTokenByAddress,
   * which matches it exactly and ignores displayState.
   */
  @Override
  public Object getTokenInfoJoinByAddress(final String publicKey, final String chainName,
      final long chainId, final String address,
      final Continuation<? super TokenInfoJoinSplTokenRates> continuation) {
    // Both LEFT JOINs keep the token row when spl_token or rates has no match, and then symbol,
    // logoURI, rate and change24 come back NULL. Both joins compare the address through upper(),
    // so "0xAbC" in token_info pairs with "0XABC" in the other tables.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and upper(token.address)=upper(?)";
    // The argument count 4 must equal the number of ? placeholders in the SQL. The binds below
    // fill positions in the order publicKey, chainName, chainId, address.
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Passing false with a cancellation signal runs the read outside a transaction, and the
    // coroutine can be cancelled while it waits.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfoJoinSplTokenRates>() {
      @Override
      public TokenInfoJoinSplTokenRates call() throws Exception {
        // The cursor is read and closed inside call, so nothing from it escapes the returned
        // object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so getColumnIndexOrThrow fails at once if the SELECT list
          // or table changes and drops a column. The token.* columns and the four joined columns
          // each have a distinct name.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final TokenInfoJoinSplTokenRates _result;
          // Only the first row is used. If several spl_token or rates rows match the same token,
          // the joins produce several rows and the object is built from whichever comes first, as
          // the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            // rate is a boxed Double so that a token with no rates row keeps null. change24 is
            // read as a primitive double with no isNull check, so it comes back as a number even
            // when the joined column is NULL.
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpTokenInfo;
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            // The stored text for amount goes back through the same converter that wrote it, with
            // null passed along when the column was NULL.
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            // Columns are passed in the TokenInfo constructor's order, which matches the table's
            // column order in the insert. A mismatch would not fail at compile time when two
            // fields share a type.
            _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            // The joined columns are kept beside the TokenInfo, not inside it, so TokenInfo stays
            // limited to the ten token_info columns.
            _result = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is acquired fresh for this call and not used again, so it is released
          // here together with the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The arguments are bound once, when the LiveData is created. Later refreshes rerun the same
   * statement with the same values, so other keys or chains need a new LiveData. The call itself
   * does no I/O; the query runs when the LiveData is observed and again after each change to
   * token_info, spl_token or rates.
   */
  @Override
  public LiveData<List<TokenInfoJoinSplTokenRates>> getAllSelectedListLiveData(final String publicKey,
      final String chainName, final long chainId) {
    // The filter spl.source!=-1 sits in WHERE after a LEFT JOIN. A token with no spl_token row has
    // NULL source, the comparison gives NULL, and the row is dropped. This list therefore holds
    // only tokens with a matching spl_token row whose source is not -1, unlike
    // getAllSelectedListOnce, which keeps unmatched tokens.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and spl.source!=-1 ";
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
    // The table names tell the invalidation tracker what to watch. Leaving one out would let
    // changes to that table go unseen by observers. false means each refresh runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"token_info","spl_token","rates"}, false, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          // The list is sized from the cursor's row count, so an empty result gives an empty list,
          // never null.
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpTokenInfo;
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay usable because call runs again
          // on every invalidation.
          _cursor.close();
        }
      }

      // The bound statement is kept for the life of the callable and released only when the
      // callable is finalized. Releasing it in call would break the next refresh.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of every visible token for a key and chain, with no source filter. Tokens
   * without spl_token or rates rows are kept, with their joined fields null.
   */
  @Override
  public Object getAllSelectedListOnce(final String publicKey, final String chainName,
      final long chainId, final Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
    // The spl_token join compares the address through upper(), but the rates join compares it
    // exactly. A token whose address differs from its rates row only in letter case gets a null
    // rate here, though the paged queries would find it.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=?";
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
    // Three placeholders, filled in the order publicKey, chainName, chainId.
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        // Runs on the non-transactional read path. The cursor and the single-use statement are
        // both released in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          // One TokenInfoJoinSplTokenRates per joined row. A token that matches several spl_token
          // or rates rows appears once for each match.
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpTokenInfo;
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The IN list length depends on source, so the SQL is built per call. The inner query computes
   * two sort keys, total and sortAmount, and the outer SELECT keeps only the fourteen mapped
   * columns.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedList(
      final String publicKey, final String chainName, final long chainId,
      final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Worked example: amount 1500000, divideDecimals 1000000 and rate 2.0 give sortAmount
    // 1500000.0/1000000 = 1.5 and total 1500000*2.0/1000000 = 3.0. If a token has no rates row,
    // rate is NULL and so is total. SQLite orders NULL below every value, so such tokens sort
    // after all priced ones under "total desc". IFNULL makes a missing amount count as 0 and a
    // missing divideDecimals count as 1 in sortAmount.
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // spl.source in (...) after the LEFT JOIN also drops tokens with no spl_token row, because a
    // NULL source is never in the list.
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = source.size();
    // appendPlaceholders writes one ? per element, separated by commas, e.g. "?,?,?" for three
    // sources. With an empty list the SQL becomes "in ()", which SQLite accepts and treats as
    // false, so the page is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sort keys in turn: rows whose address is exactly 'native' first, since the comparison gives
    // 1 and sorts above 0, then higher total, then higher sortAmount, then the most recent
    // updateTime.
    _stringBuilder.append(") order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per source value, e.g. a source list of size 2 gives 5
    // arguments, and the source values take positions 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // Binds each source value at the next free position. A null element is bound as NULL, which no
    // row's source can equal in an IN list.
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this statement for each page and
    // invalidates itself when token_info, spl_token or rates changes, so the pager reloads.
    // convertRows maps only the rows of the current page. The paging source owns the cursor, so it
    // is not closed here.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, "token_info","spl_token","rates") {
      @Override
      protected List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        // Names are looked up against the outer SELECT's explicit column list. The computed total
        // and sortAmount are not in that list and are not mapped.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_1;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          // A missing rates row leaves rate null, and any UI total has to handle that, as the SQL
          // total is already NULL in the same case.
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpTokenInfo;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          // amount arrives as text exactly as stored and is turned back into BigInteger by the
          // shared converter.
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp_1);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_2);
          _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_1 = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  /**
   * Same visible-token page as getAllSelectedList, limited further to the addresses in
   * displayTokenList. Both lists add placeholders, so the argument count grows with both.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByDisplayTokenList(
      final String publicKey, final String chainName, final long chainId,
      final List<String> displayTokenList, final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // The address filter is an exact, case-sensitive match against the listed strings, unlike the
    // upper() comparisons in the joins. An empty displayTokenList makes the IN list empty, so no
    // row matches.
    _stringBuilder.append(" and token.address in  (");
    final int _inputSize = displayTokenList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and spl.source in (");
    final int _inputSize_1 = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Example: displayTokenList of 2 and source of 3 give 3 + 2 + 3 = 8 arguments. Addresses bind
    // at positions 4 and 5, sources at 6, 7 and 8, matching their order in the SQL.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // Address strings fill the positions starting at 4. A null entry binds NULL, which matches no
    // address.
    for (String _item : displayTokenList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Sets the index to where the source placeholders start. It equals the value left by the loop
    // above, and it keeps the source binds right even if that loop changes.
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : source) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Each page is re-queried with LIMIT and OFFSET over the full bound statement, so the address
    // and source filters hold on every page.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, "token_info","spl_token","rates") {
      @Override
      protected List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_2;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpTokenInfo;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp_1);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_2);
          _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_2 = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  /**
   * Same filter as getAllSelectedList, but the listed priority addresses are lifted above the rest
   * in the sort order, after the 'native' rows. Priority addresses not present in token_info have
   * no effect.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByPriorityTokenList(
      final String publicKey, final String chainName, final long chainId,
      final List<String> priorityTokenList, final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    _stringBuilder.append("  and spl.source in (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // As a sort key, token.address in (...) gives 1 for listed addresses and 0 otherwise, so with
    // desc they come next after 'native'. Example: with priority list ["A"], the order is native,
    // then A, then the others by total, sortAmount and updateTime. An empty priority list gives 0
    // for every row, so the key has no effect.
    _stringBuilder.append(") order by token.address ='native' desc,token.address in (");
    final int _inputSize_1 = priorityTokenList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") desc ,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Unlike the display-list variant, the source placeholders come before the priority
    // placeholders in this SQL, because the WHERE clause precedes ORDER BY. Example: 2 sources and
    // 3 priority addresses give 8 arguments, with sources at 4 and 5 and addresses at 6, 7 and 8.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // Sources are bound first to follow the placeholder order in the SQL. Swapping the two loops
    // would bind addresses into the source filter and match nothing.
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The priority addresses start right after the last source position, here 4 plus the number of
    // sources.
    _argIndex = 4 + _inputSize;
    for (String _item_1 : priorityTokenList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The paging source watches the same three tables, so a change to rates can reorder priced
    // tokens between reloads.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, "token_info","spl_token","rates") {
      @Override
      protected List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_2;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpTokenInfo;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp_1);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_2);
          _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_2 = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  /**
   * Search page over the visible tokens. It excludes the token whose address equals quote,
   * ignoring case, and keeps the rest whose spl_token symbol or name, or address when the name is
   * missing, contains the like text.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByLike(
      final String publicKey, final String chainName, final long chainId, final String like,
      final String quote, final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // total here is amount times rate with no division by divideDecimals, and the ORDER BY uses
    // token.amount directly instead of sortAmount. Sorting therefore differs from
    // getAllSelectedList when tokens have different divideDecimals.
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // The search value is wrapped as '%'||?||'%', so it matches anywhere in the text. SQLite's
    // LIKE ignores ASCII case by default, so "us" matches "USDC". Any % or _ in the input acts as
    // a wildcard, and an empty string matches every non-null value.
    _stringBuilder.append(" and (spl.symbol like '%'||");
    _stringBuilder.append("?");
    // IFNULL falls back to token.address when spl.name is NULL. Tokens with no spl_token row are
    // still dropped by the source filter that follows.
    _stringBuilder.append("||'%' or IFNULL(spl.name,token.address) like '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%') and spl.source in (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Six fixed arguments plus the sources: quote 1, publicKey 2, chainName 3, chainId 4, like 5
    // and 6. Example: 2 sources give 8 arguments, with sources at 7 and 8.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // quote binds first because its placeholder is the first in the SQL. A null quote makes
    // "upper(address)!=upper(NULL)" NULL for every row, which empties the result.
    if (quote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quote);
    }
    _argIndex = 2;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 3;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 5;
    // like is bound twice because the SQL uses two separate placeholders, one for the symbol test
    // and one for the name or address test.
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    _argIndex = 6;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    _argIndex = 7;
    // Source values start at position 7, after the six fixed arguments.
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging source reloads when any of the three tables changes, so a search page can change
    // while the query text stays the same.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, "token_info","spl_token","rates") {
      @Override
      protected List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_1;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpTokenInfo;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp_1);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_2);
          _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_1 = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  /**
   * Search across every stored token for a key and chain, with no displayState filter and no
   * source filter, newest updateTime first. Hidden rows of any state can appear, and tokens with
   * no spl_token row still match through their address.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllTokenListByLike(
      final String publicKey, final String chainName, final long chainId, final String like) {
    // Here spl.source is not tested, so the LEFT JOIN keeps unmatched tokens, and then
    // IFNULL(spl.name, token.address) searches the raw address. The rates join compares the
    // address exactly, so letter-case differences leave rate null.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token as spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and (spl.symbol like '%'||?||'%' or IFNULL(spl.name,token.address) like '%'||?||'%') ORDER BY  token.updateTime desc";
    // Five fixed placeholders and no IN list, so the SQL is a constant and the argument count is
    // always 5.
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
    // The same like value fills positions 4 and 5 for the two LIKE tests.
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    _argIndex = 5;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    // Only the tables named here trigger a reload. Pages keep the updateTime order because LIMIT
    // and OFFSET are applied to the ordered query.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, "token_info","spl_token","rates") {
      @Override
      protected List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpTokenInfo;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
          _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Reads only token_info, with no joins, so the result holds plain TokenInfo rows and no price or
   * symbol data. Rows are limited to displayState 1 or 2 and come back in no set order.
   */
  @Override
  public Object getAllDisplayed(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TokenInfo>> continuation) {
    final String _sql = "SELECT * FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfo>>() {
      @Override
      public List<TokenInfo> call() throws Exception {
        // The cursor maps straight onto TokenInfo's ten columns. There are no joined columns, so
        // no row can be duplicated by a join.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final List<TokenInfo> _result = new ArrayList<TokenInfo>(_cursor.getCount());
          // Each cursor row becomes one TokenInfo, and an empty match gives an empty list.
          while (_cursor.moveToNext()) {
            final TokenInfo _item;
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Exact lookup of one stored row. displayState is not checked and the address must match with
   * the same letter case. Only publicKey is compared through upper().
   */
  @Override
  public Object getWalletTokenByAddress(final String publicKey, final String chainName,
      final long chainId, final String address, final Continuation<? super TokenInfo> continuation) {
    // Unlike getTokenInfoJoinByAddress, this query has no joins and no state filter, so hidden
    // rows are found too.
    final String _sql = "SELECT * FROM token_info where upper(publicKey) = upper(?) and chainName = ? and chainId = ? and address = ? ";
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfo>() {
      @Override
      public TokenInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final TokenInfo _result;
          // Takes the first row if any. Otherwise the result is null, which Room hands to the
          // coroutine as a null TokenInfo.
          if(_cursor.moveToFirst()) {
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _result = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same rows as getAllSelectedListOnce, but sorted by updateTime, newest first. The rates join
   * also compares the address exactly here.
   */
  @Override
  public Object getAllTokenInfo(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
    // No source filter, so tokens without an spl_token row are included with null symbol and
    // logoURI.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? ORDER BY  token.updateTime desc";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          // The list keeps the SQL order, newest update first.
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpTokenInfo;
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts visible tokens with a non-null address for one key and chain. An aggregate always
   * yields one row, and count over no matches is 0, so the caller gets 0 rather than null when
   * nothing matches.
   */
  @Override
  public Object getAllDisplayedCount(final String publicKey, final String chainName,
      final long chainId, final Continuation<? super Integer> continuation) {
    // count(address) skips rows whose address is NULL, so such rows are not counted even if
    // visible.
    final String _sql = "SELECT count(address) FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches guard a cursor without a row or with a NULL value. With count() the
          // first row holds an integer.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Checks whether any row has the given chain and displayState, across all public keys, since
   * publicKey is not part of the query.
   */
  @Override
  public Object isSeparateAddressExist(final String chainName, final long chainId,
      final int displayState, final Continuation<? super Boolean> continuation) {
    // EXISTS yields 1 when at least one row matches and 0 otherwise, so the cursor always has one
    // integer row.
    final String _sql = "SELECT EXISTS (SELECT address from token_info where chainName=? and chainId=?  and displayState = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, displayState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value maps to true, e.g. EXISTS returning 1 gives true and 0 gives
              // false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot list built with the same filter as the search and choice queries, without the like
   * and quote conditions. Tokens need a matching spl_token row whose source is in the list.
   */
  @Override
  public Object getAllTokenChoiceList(final String publicKey, final String chainName,
      final long chainId, final List<Integer> source,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // As in getAllSelectedListByLike, total is amount times rate with no divideDecimals, and ties
    // fall back to token.amount, then updateTime.
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2)  and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // An empty source list makes the IN list empty, so the call returns an empty list.
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Example: three sources give 6 arguments, with the sources at positions 4, 5 and 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        // The statement was built and bound for this call alone and is released in the finally
        // once the rows are mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item_1;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpTokenInfo;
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp_1);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_2);
            _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item_1 = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, because the BigIntegerConverter this class
    // needs is constructed in its own field.
    return Collections.emptyList();
  }
}
