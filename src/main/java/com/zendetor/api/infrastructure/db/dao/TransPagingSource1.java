/*
 * Converts pages of a Room query into TransInfo objects for the Paging library. The
 * LimitOffsetPagingSource base runs the query with a limit and offset for each load and passes the
 * resulting cursor to convertRows. convertRows reads fifteen named columns per row and builds one
 * TransInfo from each row. The only shared state is the owning TransDao_Impl, whose result-data
 * converter rebuilds the data column from its stored string.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class TransPagingSource1 extends LimitOffsetPagingSource<TransInfo> {
  /**
   * Kept only so convertRows can reach its __transResultDataConverter, so that converter must be
   * usable whenever a page loads.
   */
  final TransDao_Impl transDao;

  /**
   * The query, database and table names pass straight to the base class, which watches those
   * tables and invalidates this source when they change.
   */
  public TransPagingSource1(TransDao_Impl transDao, RoomSQLiteQuery query, RoomDatabase database,
      String... tables) {
    super(query, database, tables);
    this.transDao=transDao;
  }

  @Override
  public List<TransInfo> convertRows(Cursor cursor) {
    // Column positions are looked up by name once per page rather than once per row. If the
    // query's projection lacks any of these fifteen names, the lookup throws before any row is
    // read, so a narrower SELECT cannot reuse this source.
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
    // Capacity is the page's row count, so a 20-row page allocates room for 20 items up front; an
    // empty cursor yields an empty list.
    final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
    while(cursor.moveToNext()) {
      final TransInfo _item;
      final String _tmpPublicKey;
      // Testing isNull first keeps an SQL NULL as a Java null rather than depending on what
      // getString does for NULL cells.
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
      // chainId is a primitive long read without a null check, so a NULL cell is not preserved and
      // the value returned depends on the Cursor implementation. The same holds for
      // lamportsChange, lamportsFee and blockTime below.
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
      // The data column stores TransResultData as text. The raw string, possibly null, goes to the
      // DAO's converter, which decides what a null or malformed value becomes.
      final TransResultData _tmpData;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfData);
      }
      _tmpData = transDao.__transResultDataConverter.stringToObj(_tmp);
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
      // A boxed Long keeps NULL distinct from zero: a row with no amount yields null here, while a
      // stored 0 yields 0L.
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
      // The arguments are positional and several share a type, such as the mint, from and to
      // Strings or the four longs. Reordering them would still compile and silently swap fields,
      // so the order must match the TransInfo constructor.
      _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
      _result.add(_item);
    }
    return _result;
  }
}
