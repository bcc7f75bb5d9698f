/*
 * Maps each page of a joined token-and-rate query into list items for Room's limit/offset paging.
 * The inherited LimitOffsetPagingSource runs the query for each page and hands the cursor to
 * convertRows, so this class only turns columns into objects. Ten columns build a TokenInfo, which
 * is wrapped with four rate columns into a TokenInfoJoinSplTokenRates. The amount and
 * divideDecimals columns are read as text and turned into BigInteger by the converter on the DAO
 * passed to the constructor.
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

class TokenInfoPagingSource26 extends LimitOffsetPagingSource<TokenInfoJoinSplTokenRates> {
  /**
   * Kept only to reach its bigIntegerConverter, so the DAO must have that converter set before any
   * page is converted.
   */
  final TokenInfoDao_Impl dao;
  
  public TokenInfoPagingSource26(TokenInfoDao_Impl dao, RoomSQLiteQuery query, RoomDatabase db, String... tableNames) {
    // The base class uses the query, database and table names to load pages and to reload when
    // those tables change.
    super(query, db, tableNames);
    this.dao = dao;
  }
  
  public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
    // Indexes are found by name once per page; a missing column throws, so the query must select
    // all fourteen names, and the joined columns must be named so none clashes.
    int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
    int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
    int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
    int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
    int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
    int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
    int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
    int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
    int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
    // Sized to the cursor's row count; an empty cursor yields an empty list.
    List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
    while (cursor.moveToNext()) {
      String _tmpSymbol;
      if (cursor.isNull(_cursorIndexOfSymbol)) {
        _tmpSymbol = null;
      } else {
        _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
      } 
      String _tmpLogoURI;
      if (cursor.isNull(_cursorIndexOfLogoURI)) {
        _tmpLogoURI = null;
      } else {
        _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
      } 
      // Boxed so a null rate stays null in the item, unlike change24 below, which is read without
      // a null check.
      Double _tmpRate;
      if (cursor.isNull(_cursorIndexOfRate)) {
        _tmpRate = null;
      } else {
        _tmpRate = Double.valueOf(cursor.getDouble(_cursorIndexOfRate));
      } 
      double _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
      String _tmpPublicKey;
      if (cursor.isNull(_cursorIndexOfPublicKey)) {
        _tmpPublicKey = null;
      } else {
        _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
      } 
      String _tmpChainName;
      if (cursor.isNull(_cursorIndexOfChainName)) {
        _tmpChainName = null;
      } else {
        _tmpChainName = cursor.getString(_cursorIndexOfChainName);
      } 
      // Chain id, decimals, display state and update time are read as primitives without null
      // checks.
      long _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
      String _tmpAddress;
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      } 
      String _tmpTokenSymbol;
      if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
        _tmpTokenSymbol = null;
      } else {
        _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
      } 
      String _tmp;
      if (cursor.isNull(_cursorIndexOfAmount)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAmount);
      } 
      // The text is passed on even when null, so how a null amount is handled rests with the
      // converter.
      BigInteger _tmpAmount = this.dao.__bigIntegerConverter.stringToObj(_tmp);
      int _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
      int _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
      long _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
      String _tmp_1;
      if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
      } 
      BigInteger _tmpDivideDecimals = this.dao.__bigIntegerConverter.stringToObj(_tmp_1);
      // Argument order must match the TokenInfo constructor, since several neighbouring parameters
      // share a type.
      TokenInfo _tmpTokenInfo = new TokenInfo(_tmpPublicKey, _tmpChainName, _tmpChainId, _tmpAddress, _tmpTokenSymbol, _tmpAmount, _tmpDecimals, _tmpDisplayState, _tmpUpdateTime, _tmpDivideDecimals);
      // The rate-side values are attached beside the token rather than inside it.
      TokenInfoJoinSplTokenRates _item = new TokenInfoJoinSplTokenRates(_tmpTokenInfo, _tmpSymbol, _tmpLogoURI, _tmpRate, _tmpChange24);
      _result.add(_item);
    } 
    return _result;
  }
}
