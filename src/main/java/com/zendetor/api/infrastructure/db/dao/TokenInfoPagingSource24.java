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

/**
 * Turns each row of a token-info query joined with rate columns into one
 * TokenInfoJoinSplTokenRates. Limit/offset paging and invalidation come from the base class.
 */
class TokenInfoPagingSource24 extends LimitOffsetPagingSource<TokenInfoJoinSplTokenRates> {
  final TokenInfoDao_Impl dao;

  /**
   * Changes to the tables passed here invalidate the pages already loaded.
   */
  public TokenInfoPagingSource24(TokenInfoDao_Impl dao, RoomSQLiteQuery query,
      RoomDatabase database, String... tables) {
    super(query, database, tables);
    this.dao = dao;
  }

  @Override
  public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
    final int columnIndexOrThrow_1 = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
    final int columnIndexOrThrow_2 = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
    final int columnIndexOrThrow_3 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int columnIndexOrThrow_4 = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
    final int columnIndexOrThrow_5 = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    final int columnIndexOrThrow_6 = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
    final int columnIndexOrThrow_7 = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
    final int columnIndexOrThrow_8 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
    final int columnIndexOrThrow_9 = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
    final int columnIndexOrThrow_10 = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
    final int columnIndexOrThrow_11 = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
    final int columnIndexOrThrow_12 = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
    final int columnIndexOrThrow_13 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
    // The list is sized to the row count, and an empty cursor returns an empty list.
    final List<TokenInfoJoinSplTokenRates> result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
    while (cursor.moveToNext()) {
      final String _tmpSymbol;
      if (cursor.isNull(columnIndexOrThrow_10)) {
        _tmpSymbol = null;
      } else {
        _tmpSymbol = cursor.getString(columnIndexOrThrow_10);
      }
      final String _tmpLogoURI;
      if (cursor.isNull(columnIndexOrThrow_11)) {
        _tmpLogoURI = null;
      } else {
        _tmpLogoURI = cursor.getString(columnIndexOrThrow_11);
      }
      final Double _tmpRate;
      if (cursor.isNull(columnIndexOrThrow_12)) {
        _tmpRate = null;
      } else {
        _tmpRate = cursor.getDouble(columnIndexOrThrow_12);
      }
      // change24 is a primitive read without a null check. rate is boxed, so it stays null when
      // its column is NULL.
      final double _tmpChange24;
      _tmpChange24 = cursor.getDouble(columnIndexOrThrow_13);
      final TokenInfo _tmpEntity;
      final String _tmpPublicKey;
      if (cursor.isNull(columnIndexOrThrow)) {
        _tmpPublicKey = null;
      } else {
        _tmpPublicKey = cursor.getString(columnIndexOrThrow);
      }
      final String _tmpChainName;
      if (cursor.isNull(columnIndexOrThrow_1)) {
        _tmpChainName = null;
      } else {
        _tmpChainName = cursor.getString(columnIndexOrThrow_1);
      }
      final long _tmpChainId;
      _tmpChainId = cursor.getLong(columnIndexOrThrow_2);
      final String _tmpAddress;
      if (cursor.isNull(columnIndexOrThrow_3)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(columnIndexOrThrow_3);
      }
      final String _tmpTokenSymbol;
      if (cursor.isNull(columnIndexOrThrow_4)) {
        _tmpTokenSymbol = null;
      } else {
        _tmpTokenSymbol = cursor.getString(columnIndexOrThrow_4);
      }
      // amount is stored as text, and the dao's converter turns it into a BigInteger. The
      // converter also receives null when the column is NULL.
      final BigInteger _tmpAmount;
      final String _tmp;
      if (cursor.isNull(columnIndexOrThrow_5)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOrThrow_5);
      }
      _tmpAmount = dao.__bigIntegerConverter.stringToObj(_tmp);
      // decimals, displayState and updateTime are primitives read without null checks, so the
      // query must supply values for them.
      final int _tmpDecimals;
      _tmpDecimals = cursor.getInt(columnIndexOrThrow_6);
      final int _tmpDisplayState;
      _tmpDisplayState = cursor.getInt(columnIndexOrThrow_7);
      final long _tmpUpdateTime;
      _tmpUpdateTime = cursor.getLong(columnIndexOrThrow_8);
      final BigInteger _tmpDivideDecimals;
      final String _tmp_1;
      if (cursor.isNull(columnIndexOrThrow_9)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOrThrow_9);
      }
      _tmpDivideDecimals = dao.__bigIntegerConverter.stringToObj(_tmp_1);
      // The arguments are positional, so their order must match the TokenInfo constructor.
      _tmpEntity = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
      final TokenInfoJoinSplTokenRates _item = new TokenInfoJoinSplTokenRates(_tmpEntity,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
      result.add(_item);
    }
    return result;
  }
}
