/*
 * Stores and queries token rows in the spl_token table through Room, joining them with token_info
 * and rates for display and search lists. Writes go through one insertion adapter and two reusable
 * statements, each wrapped in its own transaction so a failure rolls back everything that call
 * touched. Suspending reads bind their arguments first, then hand a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the continuation with
 * the mapped result. Paging reads instead give the bound query to LimitOffsetPagingSource, which
 * reruns it one page at a time and is invalidated when a table it names changes. All methods share
 * the one RoomDatabase passed to the constructor.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.api.infrastructure.db.table.SplToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SplTokenDao_Impl implements SplTokenDao {
  // Database used by every statement, transaction and query in this class, and by every paging
  // source it returns; those sources watch its tables for changes.
  private final RoomDatabase __db;

  // Writes whole SplToken rows with INSERT OR REPLACE, so a row that collides with an existing key
  // or unique constraint replaces the stored row instead of failing the insert.
  private final EntityInsertionAdapter<SplToken> __insertionAdapterOfSplToken;

  // Reusable compiled delete statement. Each caller must acquire it, bind, execute and then
  // release it in a finally block so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChainName;

  // Reusable compiled update statement for the third_pay column, handled with the same acquire,
  // bind, execute and release order as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThirdPay;

  // Only stores the database and builds the statement holders here. The SQL of each
  // SharedSQLiteStatement is compiled later, on its first acquire.
  public SplTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplToken = new EntityInsertionAdapter<SplToken>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in column order. bind below must fill indexes 1 to 9 in exactly this
        // order, so adding or moving a column means changing both the query and bind together.
        return "INSERT OR REPLACE INTO `spl_token` (`chainName`,`chainId`,`address`,`symbol`,`decimals`,`name`,`logoURI`,`source`,`third_pay`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SplToken value) {
        // Each nullable text field binds SQL NULL when it is absent. The numeric fields chainId,
        // decimals, source and third_pay are always bound as integers.
        if (value.getChainName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChainName());
        }
        // chainId goes to index 2 as a long; the matching placeholder sits between chainName and
        // address in the column list above.
        statement.bindLong(2, value.getChainId());
        if (value.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress());
        }
        if (value.getSymbol() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSymbol());
        }
        statement.bindLong(5, value.getDecimals());
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getLogoURI() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLogoURI());
        }
        statement.bindLong(8, value.getSource());
        // third_pay is the last placeholder, index 9, matching the final column in the INSERT
        // list.
        statement.bindLong(9, value.getThird_pay());
      }
    };
    this.__preparedStmtOfDeleteByChainName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null chainName binds NULL, and chainName=NULL is never true in SQL, so a call with
        // null removes no rows.
        final String _query = "delete from spl_token where chainName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThirdPay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind in the order third_pay value, chainId, address. The address match
        // ignores case because both sides are upper-cased.
        final String _query = "UPDATE spl_token SET third_pay=? where chainId=? and upper(address) = upper(?)";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SplToken> splTokens,
      Continuation<? super Unit> continuation) {
    // The true flag marks the block as a write that needs a transaction. The explicit begin and
    // end inside also keep the whole list in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row of the list. A batch is therefore written completely or not at all.
        __db.beginTransaction();
        try {
          // Every element goes through the same INSERT OR REPLACE statement, so duplicate keys
          // inside the list leave only the last of those rows stored.
          __insertionAdapterOfSplToken.insert(splTokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SplToken splToken,
      Continuation<? super Unit> continuation) {
    // Same transaction pattern as insertAll, applied to a single row. A failed insert is rolled
    // back before the exception reaches the coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplToken.insert(splToken);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByChainName(final String chainName,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before binding and released in the outer finally even when execution throws.
        // Skipping the release would stop later calls from reusing the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChainName.acquire();
        int _argIndex = 1;
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, but that count is dropped.
            // The method completes with Unit whether it deletes zero rows or many.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByChainName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateThirdPay(final long chainId, final String tokenAddress, final int type,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThirdPay.acquire();
        int _argIndex = 1;
        // Example: updateThirdPay(56, "0xAbC", 1) binds 1, then 56, then "0xAbC", and sets
        // third_pay to 1 on every row of chain 56 whose address upper-cases to "0XABC".
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chainId);
        _argIndex = 3;
        // A null tokenAddress binds NULL. upper(NULL) is NULL, so the comparison is never true and
        // no rows change.
        if (tokenAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tokenAddress);
        }
        try {
          __db.beginTransaction();
          try {
            // Runs inside the transaction begun just above. An exception skips
            // setTransactionSuccessful, so the update is rolled back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateThirdPay.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds one paged list from four UNION ALL branches, in this order: token_info rows with
  // displayState 10, matching spl_token rows with displayState -1 or 2, token_info rows with
  // displayState 20, and the remaining spl_token rows with displayState 1, 0 or no token_info row.
  // Only branches 2 and 4 filter by keyword, source and publicKey.
  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceByLike(final String publicKey,
      final String chainName, final long chainId, final String keyword,
      final List<Integer> sources) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Branch 1 starts from token_info and left-joins spl_token. A token_info row without a partner
    // still appears, with every spl_token column NULL; convertRows turns such a row into a null
    // SplToken.
    _sb.append("SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on tb1.chainName = tb2.chainName and tb1.chainId= tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb1.chainName=");
    _sb.append("?");
    _sb.append(" and tb1.chainId = ");
    _sb.append("?");
    _sb.append(" and tb1.displayState= 10 ");
    // Branch 2 starts from spl_token but puts the publicKey and displayState tests in WHERE. Only
    // rows that have a token_info partner survive, and publicKey here is compared with exact case.
    _sb.append(" UNION ALL SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb2.publicKey=");
    _sb.append("?");
    _sb.append(" and  tb1.chainName=");
    _sb.append("?");
    _sb.append(" and tb1.chainId = ");
    _sb.append("?");
    _sb.append(" and tb1.address!='native' and (tb2.displayState= -1 or tb2.displayState = 2) ");
    // ?||'%' turns the keyword into a prefix pattern. For example, "US" becomes "US%", which
    // matches "USDC" and, because SQLite LIKE ignores ASCII case by default, also "usdt". A null
    // keyword makes the pattern NULL, which matches nothing.
    _sb.append(" and (symbol like ");
    _sb.append("?");
    _sb.append("||'%' or name like ");
    _sb.append("?");
    _sb.append("||'%' ) and tb1.source in (");
    final int _inputSize = sources.size();
    // Adds one comma-separated placeholder per element of sources. The count must match the
    // binding loop further down.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Branch 3 has the same shape as branch 1 but selects displayState 20. Like branch 1, it
    // ignores keyword, source and publicKey.
    _sb.append(") UNION ALL SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb1.chainName=");
    _sb.append("?");
    _sb.append(" and tb1.chainId = ");
    _sb.append("?");
    _sb.append(" and tb1.displayState= 20 ");
    // Branch 4 tests publicKey, ignoring case, inside the ON clause rather than in WHERE.
    // spl_token rows with no matching token_info row therefore still appear, with a NULL
    // displayState.
    _sb.append(" UNION ALL SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) and upper(tb2.publicKey)=upper(");
    _sb.append("?");
    _sb.append(") where  tb1.chainName=");
    _sb.append("?");
    _sb.append(" and tb1.chainId = ");
    _sb.append("?");
    // Keeps rows whose displayState is 1 or 0, plus rows with no token_info partner at all. The
    // 'native' address is left out whatever its case.
    _sb.append(" and upper(tb1.address)!=upper('native') and (tb2.displayState= 1 or tb2.displayState = 0 or tb2.displayState is NULL)");
    _sb.append(" and (symbol like ");
    _sb.append("?");
    _sb.append("||'%' or name like ");
    _sb.append("?");
    _sb.append("||'%' )  ");
    _sb.append(" and tb1.source in (");
    final int _inputSize_1 = sources.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    _sb.append(") ");
    final String _sql = _sb.toString();
    // Each branch 2 and branch 4 carries 5 fixed placeholders plus one per source, and branches 1
    // and 3 carry 2 each. With three sources this gives 14 + 3 + 3 = 20 placeholders.
    final int _argCount = 14 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding layout for n sources: 1-2 branch 1; 3-7 branch 2 fixed; 8 to 7+n sources; 8+n to 9+n
    // branch 3; 10+n to 14+n branch 4 fixed; 15+n to 14+2n sources. With n = 3, the two source
    // runs sit at 8-10 and 18-20.
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 4;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    // A null element binds NULL. In an IN list NULL never produces a match, so that element only
    // takes up its slot.
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set absolutely rather than continuing from the loop, although after the loop the index
    // already equals 8 + n. Every later position is therefore written as an offset from the list
    // size.
    _argIndex = 8 + _inputSize;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 9 + _inputSize;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 10 + _inputSize;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 11 + _inputSize;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 12 + _inputSize;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 13 + _inputSize;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 14 + _inputSize;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The second sources run starts right after the second keyword at 14 + n. It binds the same
    // elements again for the fourth branch.
    _argIndex = 15 + _inputSize;
    for (Integer _item_1 : sources) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Passing the statement hands it to the paging source, which adds LIMIT and OFFSET for each
    // page. A write to token_info or spl_token invalidates the source so that Paging loads a new
    // one.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, "token_info","spl_token") {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
        // Columns are found by name. In a UNION ALL, SQLite takes the result column names from the
        // first branch, and getColumnIndexOrThrow fails if one of these names is missing there.
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(cursor, "third_pay");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        // The list is presized to the page's row count, since each cursor row becomes exactly one
        // result item.
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SplTokenJoinTokenInfo _item_2;
          final Integer _tmpDisplayState;
          // displayState stays an Integer so that the NULL produced in branch 4 reaches the caller
          // as null rather than 0.
          if (cursor.isNull(_cursorIndexOfDisplayState)) {
            _tmpDisplayState = null;
          } else {
            _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          }
          final SplToken _tmpSplToken;
          // A null SplToken is produced only when all nine spl_token columns are NULL, as in
          // branches 1 and 3 when a token_info row has no partner. If any column has a value, a
          // full SplToken is built.
          if (! (cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfThirdPay))) {
            final String _tmpChainName;
            if (cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId, decimals, source and third_pay are read as primitives with no NULL check,
            // unlike the text columns.
            _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = cursor.getInt(_cursorIndexOfSource);
            final int _tmpThirdPay;
            _tmpThirdPay = cursor.getInt(_cursorIndexOfThirdPay);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
          }  else  {
            _tmpSplToken = null;
          }
          // Pairs the token, or null, with its displayState. Row order follows the UNION branch
          // order.
          _item_2 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Pages the spl_token rows of one chain whose token_info partner has displayState -1 or 2. The
  // match ignores publicKey and source. Addresses are compared with exact case, and symbol or name
  // must contain the keyword anywhere.
  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceTokenAddedByLike(
      final String chainName, final long chainId, final String keyword) {
    // '%'||?||'%' makes a substring pattern. For example, keyword "DC" matches "USDC" as well as
    // "DCX". A null keyword yields a NULL pattern and returns no rows.
    final String _sql = "SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address where tb1.chainName=? and tb1.chainId = ? and (tb2.displayState= -1 or tb2.displayState = 2) " + 
            " and (symbol like '%'||?||'%' or name like '%'||?||'%' )";
    // chainName, chainId, and the keyword twice, once for symbol and once for name.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Invalidated by writes to spl_token or token_info, the two tables the query reads.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, "spl_token","token_info") {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(cursor, "third_pay");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SplTokenJoinTokenInfo _item_2;
          final Integer _tmpDisplayState;
          if (cursor.isNull(_cursorIndexOfDisplayState)) {
            _tmpDisplayState = null;
          } else {
            _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          }
          final SplToken _tmpSplToken;
          // Uses the same null-token test as getPagingSourceByLike. Here every row starts from
          // spl_token, so the token is null only if all nine of its stored columns are NULL.
          if (! (cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfThirdPay))) {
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
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = cursor.getInt(_cursorIndexOfSource);
            final int _tmpThirdPay;
            _tmpThirdPay = cursor.getInt(_cursorIndexOfThirdPay);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
          }  else  {
            _tmpSplToken = null;
          }
          _item_2 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Pages one chain's spl_token rows together with the amount held under publicKey and the row's
  // rate. It skips the solId and solPair addresses (ignoring case), keeps displayState 0, 1, 2 or
  // no token_info row, filters by symbol prefix and by source, and sorts the native row first.
  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfoRate> getSplTokenJoinTokenInfoRates(
      final String publicKey, final String chainName, final long chainId, final String keyword,
      final String solId, final String solPair, final List<Integer> sources) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // publicKey sits in the ON clause, so spl_token rows with no holding still appear with NULL
    // amount. total is amount * rate and is NULL when either is missing; for example, amount 2.5
    // and rate 4 give 10.
    _sb.append("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address, rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on spl.chainName =  token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(");
    _sb.append("?");
    _sb.append(") LEFT JOIN rates rates on rates.chainName = spl.chainName and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) where spl.chainName = ");
    _sb.append("?");
    _sb.append(" and upper(spl.address)!=upper(");
    _sb.append("?");
    _sb.append(") and upper(spl.address)!=upper(");
    _sb.append("?");
    _sb.append(") " +
    " and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2  or token.displayState is NULL) " +
    " and spl.chainId=");
    _sb.append("?");
    _sb.append(" and (spl.symbol like ");
    _sb.append("?");
    _sb.append("||'%') and spl.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Sort order: the comparison yields 1 for a native address, 0 for any other, and NULL without
    // token_info, and SQLite sorts NULL last in DESC order. Next come larger totals (NULL last),
    // then larger amounts, then the latest updateTime.
    _sb.append(") order by upper(token.address) = upper('native') desc,total desc, token.amount desc,token.updateTime desc ");
    final String _sql = _sb.toString();
    // Six fixed placeholders in this order: publicKey, chainName, solId, solPair, chainId,
    // keyword. Sources follow from index 7, so two sources give 8 placeholders in total.
    final int _argCount = 6 + _inputSize;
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
    if (solId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, solId);
    }
    _argIndex = 4;
    if (solPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, solPair);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watches all three joined tables, so a new rate or a changed balance also triggers a reload.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfoRate>(_statement, __db, "spl_token","token_info","rates") {
      @Override
      public List<SplTokenJoinTokenInfoRate> convertRows(Cursor cursor) {
        // Columns are read by position, 0 to 6, in the order of the select list: symbol, logoURI,
        // decimals, amount, address, rate, total. Reordering that list would shift every value.
        final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SplTokenJoinTokenInfoRate _item_2;
          final String _tmpSymbol;
          if (cursor.isNull(0)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(0);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(1)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(1);
          }
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(2);
          final double _tmpAmount;
          // amount and rate are read as primitive doubles. Only total keeps NULL as a null Double.
          _tmpAmount = cursor.getDouble(3);
          final String _tmpAddress;
          if (cursor.isNull(4)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(4);
          }
          final double _tmpRate;
          _tmpRate = cursor.getDouble(5);
          final Double _tmpTotal;
          if (cursor.isNull(6)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = cursor.getDouble(6);
          }
          // The constructor takes values in a different order from the columns: amount, address,
          // symbol, decimals, logoURI, rate, total.
          _item_2 = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Same listing as the other overload, but restricted to one third_pay value and combined with a
  // separate branch for the native balance. An outer SELECT * wraps the UNION ALL so that one
  // ORDER BY sorts the merged rows.
  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfoRate> getSplTokenJoinTokenInfoRates(
      final String publicKey, final String chainName, final long chainId, final String keyword,
      final String solId, final String solPair, final List<Integer> sources,
      final int thirdPay) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM ( SELECT");
    _sb.append(" spl.symbol symbol, spl.logoURI logoURI, spl.decimals decimals, token.amount amount, spl.address address, rates.rate rate, token.amount * rates.rate total FROM");
    // Branch 1 starts from token_info rows whose address upper-cases to NATIVE on this chain. The
    // spl.symbol LIKE test fails when the joined spl_token row is NULL, so only native rows that
    // have a spl_token partner under a publicKey matching regardless of case remain.
    _sb.append(" token_info token LEFT JOIN spl_token spl ON spl.chainName = token.chainName AND spl.chainId = token.chainId AND UPPER(token.address) = UPPER(spl.address) AND UPPER(token.publicKey) = UPPER(");
    _sb.append("?");
    _sb.append(") LEFT JOIN rates rates ON rates.chainName = spl.chainName AND rates.chainId = spl.chainId AND UPPER(rates.address) = UPPER(spl.address) WHERE UPPER(token.address) = 'NATIVE' AND token.chainName = ");
    _sb.append("?");
    _sb.append(" AND token.chainId = ");
    _sb.append("?");
    // Branch 1 checks only the symbol prefix. It applies no source, third_pay or displayState
    // filter.
    _sb.append(" AND spl.symbol LIKE ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append(" UNION ALL");
    _sb.append(" SELECT");
    _sb.append(" spl.symbol symbol, spl.logoURI logoURI, spl.decimals decimals, token.amount amount, spl.address address, rates.rate rate, token.amount * rates.rate total FROM");
    // Branch 2 repeats the other overload's spl_token query and adds spl.third_pay = ? at its end.
    _sb.append(" spl_token spl LEFT JOIN token_info token ON spl.chainName = token.chainName AND spl.chainId = token.chainId AND UPPER(token.address) = UPPER(spl.address) AND UPPER(token.publicKey) = UPPER(");
    _sb.append("?");
    _sb.append(") LEFT JOIN rates rates ON rates.chainName = spl.chainName AND rates.chainId = spl.chainId AND UPPER(rates.address) = UPPER(spl.address) WHERE spl.chainName = ");
    _sb.append("?");
    _sb.append(" AND UPPER(spl.address) != UPPER(");
    _sb.append("?");
    _sb.append(") AND UPPER(spl.address) != UPPER(");
    _sb.append("?");
    _sb.append(") AND (token.displayState = 1 OR token.displayState = 0 OR token.displayState = 2 OR token.displayState IS NULL) AND spl.chainId = ");
    _sb.append("?");
    _sb.append(" AND (spl.symbol LIKE ");
    _sb.append("?");
    _sb.append(" || '%') AND spl.source IN (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND spl.third_pay = ");
    _sb.append("?");
    // Runs on the merged rows through the aliases. An address spelled exactly 'native' sorts
    // first, then larger totals, then larger amounts.
    _sb.append(" ) ORDER BY address = 'native' DESC, total DESC, amount DESC");
    final String _sql = _sb.toString();
    // Binding layout for n sources: 1-4 for branch 1 (publicKey, chainName, chainId, keyword);
    // 5-10 for branch 2 (publicKey, chainName, solId, solPair, chainId, keyword); 11 to 10+n for
    // sources; 11+n for thirdPay. Two sources give 13 in total.
    final int _argCount = 11 + _inputSize;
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
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 6;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 7;
    if (solId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, solId);
    }
    _argIndex = 8;
    if (solPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, solPair);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 10;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 11;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // thirdPay always takes the last slot, after the sources, so it moves whenever the size of the
    // list changes.
    _argIndex = 11 + _inputSize;
    _statement.bindLong(_argIndex, thirdPay);
    // Watches token_info, spl_token and rates. The order of table names does not affect
    // invalidation.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfoRate>(_statement, __db, "token_info","spl_token","rates") {
      @Override
      public List<SplTokenJoinTokenInfoRate> convertRows(Cursor cursor) {
        // Reads by name, since the outer SELECT * keeps the aliases symbol, logoURI and the rest
        // from the first branch.
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
        final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SplTokenJoinTokenInfoRate _item_2;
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
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final double _tmpAmount;
          _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final double _tmpRate;
          _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          final Double _tmpTotal;
          if (cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = cursor.getDouble(_cursorIndexOfTotal);
          }
          _item_2 = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Looks up one token by chainName, chainId and address, all compared with exact case. It returns
  // the first matching row, or null when none matches.
  @Override
  public Object getSplToken(final String chainName, final long chainId, final String address,
      Continuation<? super SplToken> continuation) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? and address = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SplToken>() {
      @Override
      public SplToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(_cursor, "third_pay");
          final SplToken _result;
          // Only the first row is mapped. Any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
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
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpThirdPay;
            _tmpThirdPay = _cursor.getInt(_cursorIndexOfThirdPay);
            _result = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, then returns the bound query to Room's shared pool. The query must
          // not be used after release, so every call to this method acquires and binds its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the logoURI of the first row that matches chainName and address ignoring case, for
  // example "SOL" against a stored "sol". The result is null when no row matches or when the
  // stored logo is NULL.
  @Override
  public Object getImageURI(final String chainName, final long chainId, final String address,
      Continuation<? super String> continuation) {
    final String _sql = "SELECT logoURI from spl_token where upper(chainName)=upper(?) and chainId=? and upper(address) = upper(?)";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Reads column 0, the only column selected; no name lookup is needed.
          if(_cursor.moveToFirst()) {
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists every token of the chain, matched by exact chainName, whose third_pay equals the given
  // value. The list is empty rather than null when none match.
  @Override
  public Object getThirdPayList(final String chainName, final long chainId, final int thirdPay,
      Continuation<? super List<SplToken>> continuation) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? and third_pay = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, thirdPay);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplToken>>() {
      @Override
      public List<SplToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(_cursor, "third_pay");
          // Presized from the row count; each row maps to one SplToken in cursor order.
          final List<SplToken> _result = new ArrayList<SplToken>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SplToken _item;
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
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpThirdPay;
            _tmpThirdPay = _cursor.getInt(_cursorIndexOfThirdPay);
            _item = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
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

  // Lists every stored token for the chainName and chainId pair, in the order SQLite returns them.
  // No sort is applied.
  @Override
  public Object getTokenList(final String chainName, final long chainId,
      Continuation<? super List<SplToken>> continuation) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplToken>>() {
      @Override
      public List<SplToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(_cursor, "third_pay");
          final List<SplToken> _result = new ArrayList<SplToken>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SplToken _item;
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
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpThirdPay;
            _tmpThirdPay = _cursor.getInt(_cursorIndexOfThirdPay);
            _item = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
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

  // Reports whether a row with this exact chainName, chainId and address exists. Case matters, so
  // "abc" does not find a stored "ABC".
  @Override
  public Object isAddressExist(final String chainName, final long chainId, final String address,
      Continuation<? super Boolean> continuation) {
    // EXISTS always returns one row holding 0 or 1, which the code below maps to false or true.
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and address = ?)";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value counts as true, so EXISTS's 1 becomes Boolean.TRUE and 0
              // becomes Boolean.FALSE.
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

  // Reports whether any token of the chain has third_pay equal to 1. The value 1 is written into
  // the SQL, not passed as an argument.
  @Override
  public Object isSupportedBinance(final String chainName, final long chainId,
      Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and third_pay = 1)";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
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

  // Same test as isSupportedBinance, narrowed to one address compared with exact case.
  @Override
  public Object isSupportedBinanceNative(final String chainName, final long chainId,
      final String address, Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and address=? and third_pay = 1)";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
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

  // Pages the spl_token rows of one chain whose token_info partner, under publicKey with exact
  // case, has displayState -2 or -3. It skips the address spelled exactly 'native' and keeps only
  // the listed sources.
  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceHiddenToken(
      final String publicKey, final String chainName, final long chainId,
      final List<Integer> sources) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // publicKey sits in the ON clause, but the displayState test in WHERE drops rows with no
    // partner. Only tokens that actually have one of those states are listed.
    _sb.append("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address and tb2.publicKey=");
    _sb.append("?");
    _sb.append(" where  tb1.chainName=");
    _sb.append("?");
    _sb.append(" and tb1.chainId = ");
    _sb.append("?");
    _sb.append(" and tb1.address!='native' and (tb2.displayState= -2 or tb2.displayState = -3) ");
    _sb.append("  and tb1.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") ");
    final String _sql = _sb.toString();
    // publicKey, chainName and chainId, then one slot per source from index 4. An empty list
    // leaves 3 placeholders.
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
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Invalidated when spl_token or token_info changes, so a token that changes state leaves this
    // list on the next load.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, "spl_token","token_info") {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(cursor, "third_pay");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SplTokenJoinTokenInfo _item_2;
          final Integer _tmpDisplayState;
          if (cursor.isNull(_cursorIndexOfDisplayState)) {
            _tmpDisplayState = null;
          } else {
            _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          }
          final SplToken _tmpSplToken;
          // Rows always start from spl_token, so the token is null only when all nine stored
          // columns are NULL.
          if (! (cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfThirdPay))) {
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
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = cursor.getInt(_cursorIndexOfSource);
            final int _tmpThirdPay;
            _tmpThirdPay = cursor.getInt(_cursorIndexOfThirdPay);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
          }  else  {
            _tmpSplToken = null;
          }
          _item_2 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Runs the same query as the seven-argument paging overload of getSplTokenJoinTokenInfoRates,
  // but reads all rows once into a list. The result does not update when the tables change later.
  @Override
  public Object getSplTokenJoinTokenInfoRatesList(final String publicKey, final String chainName,
      final long chainId, final String keyword, final String solId, final String solPair,
      final List<Integer> sources,
      Continuation<? super List<SplTokenJoinTokenInfoRate>> continuation) {
    // The SQL text and binding layout must stay in step with the paging version above, including
    // the six fixed placeholders followed by the sources.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address, rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on spl.chainName =  token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(");
    _sb.append("?");
    _sb.append(") LEFT JOIN rates rates on rates.chainName = spl.chainName and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) where spl.chainName = ");
    _sb.append("?");
    _sb.append(" and upper(spl.address)!=upper(");
    _sb.append("?");
    _sb.append(") and upper(spl.address)!=upper(");
    _sb.append("?");
    _sb.append(") " +
    " and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2  or token.displayState is NULL) " +
    " and spl.chainId=");
    _sb.append("?");
    _sb.append(" and (spl.symbol like ");
    _sb.append("?");
    _sb.append("||'%') and spl.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Same ordering rules as the paging version: native first, then total, amount and updateTime,
    // each descending, with NULLs last.
    _sb.append(") order by upper(token.address) =upper('native') desc,total desc, token.amount desc,token.updateTime desc ");
    final String _sql = _sb.toString();
    final int _argCount = 6 + _inputSize;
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
    if (solId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, solId);
    }
    _argIndex = 4;
    if (solPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, solPair);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplTokenJoinTokenInfoRate>>() {
      @Override
      public List<SplTokenJoinTokenInfoRate> call() throws Exception {
        // Positions 0 to 6 follow the select list, exactly as in the paging mapper.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SplTokenJoinTokenInfoRate _item_1;
            final String _tmpSymbol;
            if (_cursor.isNull(0)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(0);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(1)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(1);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(2);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(3);
            final String _tmpAddress;
            if (_cursor.isNull(4)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(4);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(5);
            final Double _tmpTotal;
            if (_cursor.isNull(6)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(6);
            }
            _item_1 = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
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

  // Returns an empty list because every column used here maps directly to a String, long, int or
  // double, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
