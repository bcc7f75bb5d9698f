/*
 * Maps each page of a Room LIMIT/OFFSET query over token rows and their joined rate columns into
 * TokenInfoJoinSplTokenRates items. The paging superclass executes the query for each requested
 * page and calls convertRows with the resulting cursor. Every row yields one TokenInfo entity,
 * which is paired with symbol, logoURI, rate and change24 from the join. The stored DAO supplies
 * the converter that turns the amount and divideDecimals text columns into BigInteger.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

class TokenInfoPagingSource23 extends LimitOffsetPagingSource<TokenInfoJoinSplTokenRates> {
  /**
   * Read from convertRows for every row that has a big-integer column to decode. It is assigned
   * only in the constructor.
   */
  final TokenInfoDao_Impl dao;

  public TokenInfoPagingSource23(TokenInfoDao_Impl dao, RoomSQLiteQuery query,
      RoomDatabase database, String... tables) {
    // The query and database go to the superclass, which applies limit and offset per page. The
    // varargs table names are what it observes to invalidate this source when their data changes.
    super(query, database, tables);
    this.dao = dao;
  }

  @Override
  public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
    // All fourteen indexes are resolved before the row loop, so a page costs one lookup per column
    // rather than one per row. An absent column name throws instead of silently reading the wrong
    // column.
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
    // The initial capacity equals the number of rows in this page, so a 30-row page allocates
    // once.
    final List<TokenInfoJoinSplTokenRates> result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
    // The loop adds exactly one item per row in cursor order, which keeps the page order that the
    // query's ORDER BY, if any, produced.
    while (cursor.moveToNext()) {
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
      // A boxed Double lets a missing rate surface as null. change24 uses a primitive, so it
      // cannot be null in the result.
      final Double _tmpRate;
      if (cursor.isNull(_cursorIndexOfRate)) {
        _tmpRate = null;
      } else {
        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
      }
      final double _tmpChange24;
      _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
      final TokenInfo _tmpEntity;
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
      // No isNull check is made here, so chainId always reaches TokenInfo as a plain long.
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
      final BigInteger _tmpAmount;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAmount)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAmount);
      }
      // A NULL amount column passes null into stringToObj. Whatever the converter returns for it
      // is stored on the entity as is.
      _tmpAmount = dao.__bigIntegerConverter.stringToObj(_tmp);
      final int _tmpDecimals;
      _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
      final int _tmpDisplayState;
      _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
      final long _tmpUpdateTime;
      _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
      final BigInteger _tmpDivideDecimals;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
      }
      // divideDecimals goes through the same converter as amount, using its own temporary so the
      // two values stay separate.
      _tmpDivideDecimals = dao.__bigIntegerConverter.stringToObj(_tmp_1);
      _tmpEntity = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
      // Each row becomes a new item holding the entity and the joined columns. Nothing is cached
      // between rows or pages.
      final TokenInfoJoinSplTokenRates _item = new TokenInfoJoinSplTokenRates(_tmpEntity,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
      result.add(_item);
    }
    return result;
  }
}
