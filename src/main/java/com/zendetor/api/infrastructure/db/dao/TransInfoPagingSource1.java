/*
 * Turns pages of transaction rows from a Room query into TransInfo objects for the Paging library.
 * LimitOffsetPagingSource runs the supplied query one page at a time using a limit and an offset,
 * watches the named tables for changes, and passes each page's Cursor to convertRows. The only
 * state kept here is the DAO, which is borrowed so its converter can rebuild the data column as a
 * TransResultData.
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

class TransInfoPagingSource1 extends LimitOffsetPagingSource<TransInfo> {
  /**
   * Holds the DAO so that every row can reach __transResultDataConverter; the constructor sets it
   * before any page is loaded.
   */
  final  TransDao_Impl dao;
  
  /**
   * Passes query, database and tables straight to LimitOffsetPagingSource, where tables names the
   * tables whose changes invalidate this source. The dao is assigned after super() because Java
   * requires the super call to come first.
   */
  public TransInfoPagingSource1(TransDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
    super(query, database, tables);
	this.dao = dao;
  }
  
  @Override
  public List<TransInfo> convertRows(Cursor cursor) {
    // Looks up each column position once by name, before the loop, rather than on every row.
    // getColumnIndexOrThrow throws if any of these fifteen names is missing from the result, so
    // renaming a column in the query or the table breaks paging here.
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
    // Sizes the list from getCount, so a page of 20 rows fills it without the list having to grow.
    final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
    // Each call to moveToNext advances one row and returns false after the last row, so each row
    // is read once.
    while (cursor.moveToNext()) {
      final String _tmpPublicKey;
      // Checks text columns with isNull first, so that a SQL NULL becomes a Java null.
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
      // Reads chainId without a null check because the field is a primitive long.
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
      final String _tmp;
      // Reads data as raw text first. A NULL column becomes null and is still passed to the
      // converter.
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfData);
      }
      final TransResultData _tmpData;
      _tmpData = dao.__transResultDataConverter.stringToObj(_tmp);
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
      // Keeps amountTransfered as a boxed Long, so a NULL column stays null, unlike the primitive
      // long columns read above.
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
      // Passes the arguments in the order of the TransInfo constructor's parameters. If two values
      // of the same type were swapped, such as lamportsChange and lamportsFee, the code would
      // still compile but would fill the wrong fields.
      _result.add(new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered));
    }
    return _result;
  }
}
