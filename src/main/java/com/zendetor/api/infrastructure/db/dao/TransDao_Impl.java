/*
 * Stores and reads rows of the trans_info table through Room, mapping each row to a TransInfo of
 * fifteen columns. Writes go through three statement adapters built once in the constructor. Each
 * adapter is driven by a suspend method that opens, commits or rolls back its own transaction on
 * the shared RoomDatabase. Reads come in two shapes. PagingSource factories bind their arguments
 * up front and hand the statement to LimitOffsetPagingSource, which pages it and reloads whenever
 * trans_info changes. Suspend readers run their query once and return a list, a single row or a
 * signature string.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransResultDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TransDao on top of one RoomDatabase. Every method either writes through one of the
 * adapters below or builds a RoomSQLiteQuery against trans_info. All fields are final and set when
 * the object is created, so per-call state lives only in the local statements and cursors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransDao_Impl implements TransDao {
  // Database that every adapter, transaction and query uses. The paging sources also register with
  // it, so that writes made through the adapters invalidate them and trigger a reload.
  private final RoomDatabase __db;

  // Writer shared by insert and insertAll. Because its statement uses the REPLACE conflict rule,
  // saving a TransInfo that collides with a stored row overwrites that row instead of failing.
  private final EntityInsertionAdapter<TransInfo> __insertionAdapterOfTransInfo;

  // One converter instance serves the insert and update binders and every row reader in this
  // class. Text written to the data column by its objToString is read back through its
  // stringToObj.
  final TransResultDataConverter __transResultDataConverter = new TransResultDataConverter();

  // Deleter that locates rows by four columns only: publicKey, chainName, chainId and signature.
  private final EntityDeletionOrUpdateAdapter<TransInfo> __deletionAdapterOfTransInfo;

  // Updater that rewrites all fifteen columns of the row found by the same four columns the
  // deleter uses.
  private final EntityDeletionOrUpdateAdapter<TransInfo> __updateAdapterOfTransInfo;

  // Only stores the database and builds the three adapters; no SQL runs until one of the methods
  // below is called.
  public TransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose bind method copies every TransInfo field into the fifteen
    // placeholders of the INSERT statement.
    this.__insertionAdapterOfTransInfo = new EntityInsertionAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that breaks a unique or primary key constraint first
        // removes the conflicting row, so inserting the same transaction twice leaves one row
        // holding the newer values. The fifteen columns appear in the order that bind fills
        // placeholders 1 to 15; `from` and `to` are backtick-quoted because both are SQL keywords.
        return "INSERT OR REPLACE INTO `trans_info` (`publicKey`,`chainName`,`chainId`,`type`,`lamportsChange`,`lamportsFee`,`signature`,`blockTime`,`status`,`data`,`mint`,`from`,`to`,`amountTransfered`,`lamportsTransfered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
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
        // chainId has no null check and is passed straight to bindLong. The readers in this class
        // likewise load it into a primitive long. lamportsChange, lamportsFee and blockTime below
        // are handled the same way.
        stmt.bindLong(3, value.getChainId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getLamportsChange());
        stmt.bindLong(6, value.getLamportsFee());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        stmt.bindLong(8, value.getBlockTime());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // data is turned into text by the shared converter before binding. When objToString yields
        // null, the column is stored as NULL, and on read that NULL is handed back to stringToObj
        // as a null string.
        final String _tmp = __transResultDataConverter.objToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getMint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMint());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTo());
        }
        // amountTransfered and lamportsTransfered are boxed, nullable values, so they get the same
        // null test as the strings and are unboxed only after it. A NULL stored here is what the
        // IFNULL(...,0) filters in the sent and received queries treat as zero.
        if (value.getAmountTransfered() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAmountTransfered());
        }
        if (value.getLamportsTransfered() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLamportsTransfered());
        }
      }
    };
    // Deletion adapter whose bind method fills only the four key placeholders; the other eleven
    // fields of the passed object are never read.
    this.__deletionAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on publicKey, chainName, chainId and signature together, so a stale
        // copy of a TransInfo still deletes the stored row as long as those four agree. A NULL in
        // any of the four compares as unknown in SQL, so an object with a null key field deletes
        // nothing.
        return "DELETE FROM `trans_info` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
        // Binds in WHERE order: publicKey at 1, chainName at 2, chainId at 3 and signature at 4.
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
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
      }
    };
    // Update adapter that binds the same object twice: once for the new values and once to locate
    // the row.
    this.__updateAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, and inside update that ends the
        // surrounding transaction uncommitted. The nineteen placeholders are the fifteen SET
        // columns followed by the four WHERE key columns.
        return "UPDATE OR ABORT `trans_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`type` = ?,`lamportsChange` = ?,`lamportsFee` = ?,`signature` = ?,`blockTime` = ?,`status` = ?,`data` = ?,`mint` = ?,`from` = ?,`to` = ?,`amountTransfered` = ?,`lamportsTransfered` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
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
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getLamportsChange());
        stmt.bindLong(6, value.getLamportsFee());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        stmt.bindLong(8, value.getBlockTime());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        final String _tmp = __transResultDataConverter.objToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getMint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMint());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTo());
        }
        if (value.getAmountTransfered() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAmountTransfered());
        }
        if (value.getLamportsTransfered() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLamportsTransfered());
        }
        // Placeholders 16 to 19 repeat the key fields from the same object, so the WHERE looks up
        // the row by the values being written. An update therefore changes only the eleven non-key
        // columns. Example: changing signature on the object from S1 to S2 makes the WHERE search
        // for S2, which leaves the stored S1 row untouched.
        if (value.getPublicKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChainName());
        }
        stmt.bindLong(18, value.getChainId());
        if (value.getSignature() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSignature());
        }
      }
    };
  }

  // Empty because the one converter this class needs, TransResultDataConverter, is created
  // directly as a field rather than supplied from outside.
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspends until the whole list is written. Passing true to CoroutinesRoom.execute runs the
  // callable as a transaction on Room's executor. The explicit begin, mark-successful and end
  // sequence makes the list all-or-nothing: if the third of three rows throws, endTransaction runs
  // without the success mark and the first two are rolled back as well.
  @Override
  public Object insertAll(final List<TransInfo> tokens, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same REPLACE statement. Two elements with equal key
          // values therefore leave only the later one stored.
          __insertionAdapterOfTransInfo.insert(tokens);
          // Must follow the insert and precede endTransaction. If an exception skips this call,
          // endTransaction rolls back instead of committing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction never stays open on this
          // connection. An exception from the insert still propagates to the calling coroutine
          // after the rollback.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row version of insertAll with the same transaction handling. A row with matching key
  // values is replaced rather than rejected, because of the INSERT OR REPLACE statement.
  @Override
  public Object insert(final TransInfo token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The inserted row id returned by the adapter is not used; the method resolves to Unit
          // once the transaction commits.
          __insertionAdapterOfTransInfo.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the stored row whose four key columns match the given object. handle returns the
  // number of rows removed, and that count is discarded here. Deleting a row that does not exist
  // therefore completes normally with Unit.
  @Override
  public Object delete(final TransInfo token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTransInfo.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row found by the object's own key fields. As with delete, the affected-row
  // count from handle is dropped, so an object that matches no stored row completes without error
  // and changes nothing. A constraint failure under UPDATE OR ABORT throws, and the finally block
  // then ends the transaction without committing.
  @Override
  public Object update(final TransInfo token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTransInfo.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a PagingSource instead of suspending; the query runs only when the paging library
  // loads a page. Unlike the other filtered readers, publicKey is compared exactly here, with no
  // upper() folding, so 'Abc' and 'ABC' select different rows.
  @Override
  public PagingSource<Integer, TransInfo> getAllTrans(final String publicKey, final String chainName,
      final long chainId) {
    // Rows come out highest blockTime first, and each page continues that order.
    final String _sql = "SELECT * FROM trans_info where publicKey=? and chainName =? and chainId=? order by blockTime desc ";
    // acquire takes the placeholder count, 3, which must equal the number of ? in _sql. Ownership
    // of the pooled statement passes to the paging source created below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null publicKey binds SQL NULL, and publicKey = NULL is never true. The source then yields
    // no rows at all rather than rows with a null owner.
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
    // chainId is a primitive long, so it needs no null branch.
    _statement.bindLong(_argIndex, chainId);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to the statement for each page. It also
    // watches the table named here, so any insert, update or delete through this class invalidates
    // the source and the pager reloads with fresh data.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // The list is presized to the page's row count because each cursor row yields exactly one
        // TransInfo.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          // Every nullable text column is tested with isNull before getString, so a NULL cell
          // becomes a Java null instead of whatever the cursor would return for it.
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // The stored text, or null for a NULL cell, is rebuilt into a TransResultData by the
          // same converter instance that wrote it.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          // The two transfer amounts stay boxed Longs, so a NULL cell maps to null rather than 0.
          // This is the opposite of how the IFNULL filters in the SQL treat it.
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Arguments are positional and follow the table's column order. A TransInfo constructor
          // whose parameters were reordered would silently swap values of the same type, such as
          // from and to.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows for one owner, chain and mint. publicKey is folded with upper() on both sides, but
  // mint is compared exactly. SQLite's built-in upper() changes only ASCII letters, so 'abc'
  // matches 'ABC' while non-ASCII case variants do not match.
  @Override
  public PagingSource<Integer, TransInfo> getAllTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // Same ordering as getAllTrans: highest blockTime first.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
    // Four placeholders, bound in the order they appear: publicKey, chainName, chainId and mint.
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
    // A null mint binds NULL, and mint = NULL never holds. Rows whose mint column is NULL
    // therefore cannot be reached through this method.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Invalidated by writes to trans_info in the same way as the unfiltered source; a change to
    // any row, even one for another mint, triggers a reload.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // Even when the filter narrows to one mint, the data column is still decoded for each
          // row.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows in which the given address sent lamports. The direction is judged from the sign
  // of lamportsTransfered together with the side the address appears on.
  @Override
  public PagingSource<Integer, TransInfo> getOutTrans(final String publicKey,
      final String chainName, final long chainId, final String address) {
    // A row matches when the address is the sender with a positive lamportsTransfered, or the
    // receiver with a negative one. IFNULL turns NULL into 0, which fails both strict tests.
    // Example with address A: from=A with 500 matches; to=A with -500 matches; to=A with 500 does
    // not; from=A with NULL becomes 0 and does not.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and ((`from` = ? and IFNULL(lamportsTransfered,0)>0) or (`to`=? and IFNULL(lamportsTransfered,0)<0)) order by blockTime desc";
    // Five placeholders. address fills both the fourth and the fifth, because each plain ? takes
    // its own binding.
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
    // A null address binds NULL into both the `from` and the `to` test. Neither comparison can
    // then hold, so the source is empty.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 5;
    // Second binding of the same address, for the receiver side of the OR group.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Paged and invalidated like the other sources; the lamportsTransfered test is re-evaluated on
    // every reload, so rows whose amount changes can enter or leave the list.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows for one mint that the given address sent, judged on amountTransfered rather
  // than on lamportsTransfered. mint is compared case-insensitively through upper(), as is
  // publicKey.
  @Override
  public PagingSource<Integer, TransInfo> getOutTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address, final String mint) {
    // `from` = address appears twice: once on its own and once inside the first OR branch. With
    // the outer test already holding, the first branch reduces to amountTransfered > 0, and the
    // second needs `to` to equal the address too, with a negative amount. Example with address A:
    // from=A, to=B, 10 matches; from=A, to=B, -10 does not; from=A, to=A, -10 does.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `from` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)>0) or (`to`=? and IFNULL(amountTransfered,0)<0))  order by blockTime desc";
    // Seven placeholders in SQL order: publicKey, chainName, chainId, address, mint, address,
    // address. mint sits at 5 because its ? precedes the OR group.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    _argIndex = 5;
    // upper(NULL) is NULL, so a null mint makes the mint test unknown and the source returns
    // nothing.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    _argIndex = 6;
    // Positions 6 and 7 bind the same address as position 4, for the two branches of the OR group.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 7;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The statement, now holding all seven bindings, is owned by the paging source from here on.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows in which the given address received lamports. The outer `to` test folds case,
  // while the inner comparisons against the same address are exact.
  @Override
  public PagingSource<Integer, TransInfo> getInTrans(final String publicKey, final String chainName,
      final long chainId, final String address) {
    // After the outer upper(`to`) test, a row matches if `to` equals the address exactly with
    // lamportsTransfered NULL, zero or positive, or if `from` equals it with NULL, zero or
    // negative. IFNULL makes NULL count as 0, which passes both <= and >=. Example with address A:
    // to=A with NULL matches; to='a' with 5 fails the exact `to` test and would need from=A with a
    // non-positive amount.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`) = upper(?) and ((`from` = ? and IFNULL(lamportsTransfered,0)<=0) or (`to`=? and IFNULL(lamportsTransfered,0)>=0)) order by blockTime desc";
    // Six placeholders; address fills positions 4, 5 and 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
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
    // With a null address, upper(`to`) = upper(NULL) is unknown for every row, so the source is
    // empty whatever the OR group would give.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 5;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The source reloads on any write to trans_info, not only on writes touching this address.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows for one mint that the given address received, judged on amountTransfered. `to`
  // and the inner comparisons are exact here, while publicKey and mint fold case.
  @Override
  public PagingSource<Integer, TransInfo> getInTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address, final String mint) {
    // The outer test already requires `to` to equal the address, so the second OR branch reduces
    // to amountTransfered >= 0. The first branch adds rows where the address is also the sender
    // with a zero, NULL or negative amount. Example with address A: to=A with NULL counts as 0 and
    // matches; to=A, from=B, -5 does not; to=A, from=A, -5 does.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `to` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)<=0) or (`to`=? and IFNULL(amountTransfered,0)>=0)) order by blockTime desc";
    // Seven placeholders in SQL order: publicKey, chainName, chainId, address, mint, address,
    // address.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    _argIndex = 5;
    // A null mint leaves upper(mint) = upper(NULL) unknown, so no row qualifies.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 7;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Handed the fully bound statement; paging and reloading work as in the other sources.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the failed rows for one owner and chain, newest blockTime first. status is compared to
  // the literal 'failed' with SQLite's default case-sensitive equality, so 'FAILED' or a NULL
  // status is excluded.
  @Override
  public PagingSource<Integer, TransInfo> getFailTrans(final String publicKey,
      final String chainName, final long chainId) {
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' order by blockTime desc";
    // Three placeholders: the 'failed' literal is part of the SQL text and takes no binding.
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
    // The status filter is re-evaluated on each reload, so a row whose status is changed through
    // update appears or disappears on the next load.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Like getFailTrans, narrowed to one mint. Unlike getAllTransByMint, mint here is compared
  // case-insensitively through upper().
  @Override
  public PagingSource<Integer, TransInfo> getFailTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // The filters are ANDed, so a row must be failed, on the given chain, owned by publicKey
    // ignoring ASCII case, and carry the mint ignoring ASCII case.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' and upper(mint)=upper(?) order by blockTime desc";
    // Four placeholders; mint is the last because its ? follows the status literal.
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
    // A null mint binds NULL and upper(NULL) matches nothing, so the source is empty.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Paged and invalidated like every other source in this class.
    return new LimitOffsetPagingSource<TransInfo>(_statement, __db, "trans_info") {
      @Override
      @NonNull
      protected List<TransInfo> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Searches the whole table, with no owner or chain filter, for the row with the smallest
  // blockTime and returns its signature. It resolves to null both when the table is empty and when
  // that row's signature is NULL, so the result alone cannot tell the two cases apart.
  @Override
  public Object getOldestSignature(final Continuation<? super String> continuation) {
    // ORDER BY without DESC is ascending, so LIMIT 1 keeps the lowest blockTime.
    final String _sql = "SELECT signature from trans_info ORDER by blockTime LIMIT 1";
    // acquire is still called with an argument count, zero here, because the statement has no
    // placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine cancel the running query through CoroutinesRoom.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; a single read needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The cursor is not copied (the false argument), so every value is taken from it inside
        // this callable before the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false on an empty result, which is the table-empty branch that yields
          // null.
          if(_cursor.moveToFirst()) {
            // Index 0 is used directly because signature is the only selected column.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the statement to Room's pool on every path, including
          // exceptions. After release the statement is not reused, so each call to this method
          // acquires a fresh one.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every matching row into one list in a single query, newest blockTime first, instead of
  // paging. It compares publicKey case-insensitively, unlike getAllTrans, and resolves to an empty
  // list, not null, when nothing matches.
  @Override
  public Object testGetAllTrans(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TransInfo>> continuation) {
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    // Three placeholders; the statement is executed once inside the callable and then released.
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
    // Ties the query to coroutine cancellation, as in getOldestSignature.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction on Room's query executor; the list is built completely before the
    // coroutine resumes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
      @Override
      public List<TransInfo> call() throws Exception {
        // Unlike the paging sources, one cursor covers the whole result, so memory use grows with
        // the number of matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // Presized from the full result count, since every row becomes one element.
          final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransInfo _item;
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // A NULL data cell is passed to stringToObj as null; whatever the converter returns
            // for that becomes the object's data.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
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
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
            _result.add(_item);
          }
          // Returned while the cursor is still open; the finally block closes it right after the
          // list is complete.
          return _result;
        } finally {
          // Cleanup mirrors getOldestSignature: cursor closed first, then the statement released
          // to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the same SQL and mapping as testGetAllTrans. There is no mint or type filter, so rows
  // with any mint, including NULL, come back alongside the rest.
  @Override
  public Object getAllSolTrans(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TransInfo>> continuation) {
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    // Three placeholders bound in order: publicKey, chainName, chainId.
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
    // Cancellation of the caller's coroutine can stop the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
      @Override
      public List<TransInfo> call() throws Exception {
        // The whole result is read through a single uncopied cursor on the query executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // Empty when no row matches, since the loop below never runs.
          final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransInfo _item;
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // The data column is rebuilt into a TransResultData for every row, as in the paging
            // readers.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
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
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
            _result.add(_item);
          }
          // Holds rows in cursor order, so index 0 has the highest blockTime.
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here, so it cannot be rebound or run again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every row for one owner, chain and mint into a list. publicKey folds ASCII case but mint
  // is compared exactly, so 'Mint1' and 'MINT1' select different rows. A null mint binds NULL and
  // yields an empty list.
  @Override
  public Object getAllTokenTrans(final String publicKey, final String chainName, final long chainId,
      final String mint, final Continuation<? super List<TransInfo>> continuation) {
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
    // Four placeholders, mint last.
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
    // Cancellation signal for the suspend call, as in the other suspend readers.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
      @Override
      public List<TransInfo> call() throws Exception {
        // Read outside a transaction; the whole result is consumed before the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // Starts empty and gains one element per row; an unmatched mint leaves it empty rather
          // than null.
          final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransInfo _item;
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // Decodes data with the shared converter, the same path as every other reader in this
            // class.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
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
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
            _result.add(_item);
          }
          // Ordered highest blockTime first because of the ORDER BY in _sql.
          return _result;
        } finally {
          _cursor.close();
          // Releases the pooled statement after the cursor is closed, on success and on failure
          // alike.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to the row with the highest blockTime for the owner and chain, or null when none
  // match. The SQL carries no LIMIT; the method reads only the first row of the ordered result and
  // ignores the rest.
  @Override
  public Object getRecentTran(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super TransInfo> continuation) {
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    // Same three placeholders as testGetAllTrans, bound in the same order.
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
    // Cancellation signal so that cancelling the caller stops the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransInfo>() {
      @Override
      public TransInfo call() throws Exception {
        // Not copied, so the first row is mapped while the cursor is still open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // Assigned exactly once, either with the mapped first row or with null.
          final TransInfo _result;
          // moveToFirst positions on the highest-blockTime row; with no rows it returns false and
          // the else branch yields null.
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // The single row's data text goes through the shared converter exactly as in the list
            // readers.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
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
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            // Built from the first row only; any other matching rows stay unread in the cursor
            // until it is closed.
            _result = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          } else {
            // Empty result: the coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing here also covers the case where mapping the first row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
