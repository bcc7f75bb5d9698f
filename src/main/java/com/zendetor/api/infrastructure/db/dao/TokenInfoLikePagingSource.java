/*
 * Maps each page of a token-and-rate query onto TokenInfoJoinSplTokenRates objects for Room's
 * limit/offset paging. The base class runs the query one page at a time and passes that page's
 * cursor to convertRows. convertRows resolves the columns by name, builds a nested TokenInfo from
 * the token columns, and wraps it with the symbol, logo, rate and 24-hour change columns. The held
 * DAO only supplies the converter that turns the stored amount text into a BigInteger.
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

@SuppressWarnings({"unchecked", "deprecation"})
class TokenInfoLikePagingSource extends LimitOffsetPagingSource<TokenInfoJoinSplTokenRates> {
  // Kept only to reach the DAO's BigInteger converter while rows are read; no other DAO member is
  // used here.
  private final TokenInfoDao_Impl dao;

  TokenInfoLikePagingSource(TokenInfoDao_Impl dao, RoomSQLiteQuery sqLiteQuery,
      RoomDatabase db, String... tables) {
    // The table names go to the base class, which watches them so this paging source is
    // invalidated and reloaded when those tables change.
    super(sqLiteQuery, db, tables);
    this.dao = dao;
  }

  @Override
  public List<TokenInfoJoinSplTokenRates> convertRows(Cursor __cursor) {
    // Indexes are looked up by column name once per page rather than once per row; a column
    // missing from the result makes this throw instead of reading the wrong slot.
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(__cursor, "publicKey");
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(__cursor, "chainName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(__cursor, "chainId");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(__cursor, "address");
    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(__cursor, "token_symbol");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(__cursor, "amount");
    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(__cursor, "decimals");
    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(__cursor, "displayState");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(__cursor, "updateTime");
    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(__cursor, "symbol");
    final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(__cursor, "logoURI");
    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(__cursor, "rate");
    final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(__cursor, "change24");
    // Presized to the page's row count, since every cursor row produces exactly one item.
    final List<TokenInfoJoinSplTokenRates> _res = new ArrayList<TokenInfoJoinSplTokenRates>(__cursor.getCount());
    while(__cursor.moveToNext()) {
      final TokenInfoJoinSplTokenRates _item;
      final String _tmpSymbol;
      if (__cursor.isNull(_cursorIndexOfSymbol)) {
        _tmpSymbol = null;
      } else {
        _tmpSymbol = __cursor.getString(_cursorIndexOfSymbol);
      }
      final String _tmpLogoURI;
      if (__cursor.isNull(_cursorIndexOfLogoURI)) {
        _tmpLogoURI = null;
      } else {
        _tmpLogoURI = __cursor.getString(_cursorIndexOfLogoURI);
      }
      final double _tmpRate;
      _tmpRate = __cursor.getDouble(_cursorIndexOfRate);
      final TokenInfo _tmpTokenInfo;
      // A TokenInfo is built unless all nine of its columns are NULL. A row with no token data at
      // all therefore gives a null TokenInfo while its symbol, logo and rate still fill the
      // result, and a single non-null token column is enough to build the object.
      if (!(__cursor.isNull(_cursorIndexOfPublicKey) && __cursor.isNull(_cursorIndexOfChainName) && __cursor.isNull(_cursorIndexOfChainId) && __cursor.isNull(_cursorIndexOfAddress) && __cursor.isNull(_cursorIndexOfTokenSymbol) && __cursor.isNull(_cursorIndexOfAmount) && __cursor.isNull(_cursorIndexOfDecimals) && __cursor.isNull(_cursorIndexOfDisplayState) && __cursor.isNull(_cursorIndexOfUpdateTime))) {
        final String _tmpPublicKey;
        if (__cursor.isNull(_cursorIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = __cursor.getString(_cursorIndexOfPublicKey);
        }
        final String _tmpChainName;
        if (__cursor.isNull(_cursorIndexOfChainName)) {
          _tmpChainName = null;
        } else {
          _tmpChainName = __cursor.getString(_cursorIndexOfChainName);
        }
        final int _tmpChainId;
        _tmpChainId = __cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        if (__cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = __cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpTokenSymbol;
        if (__cursor.isNull(_cursorIndexOfTokenSymbol)) {
          _tmpTokenSymbol = null;
        } else {
          _tmpTokenSymbol = __cursor.getString(_cursorIndexOfTokenSymbol);
        }
        final BigInteger _tmpAmount;
        // The amount column is read as text and handed to the DAO's converter to become the
        // BigInteger balance.
        _tmpAmount = dao.__bigIntegerConverter.stringToObj(__cursor.getString(_cursorIndexOfAmount));
        final int _tmpDecimals;
        _tmpDecimals = __cursor.getInt(_cursorIndexOfDecimals);
        final int _tmpDisplayState;
        _tmpDisplayState = __cursor.getInt(_cursorIndexOfDisplayState);
        final long _tmpUpdateTime;
        _tmpUpdateTime = __cursor.getLong(_cursorIndexOfUpdateTime);
        // The last argument is ten raised to the decimals value, so decimals 6 gives 1000000 and
        // decimals 0 gives 1; BigInteger.pow throws ArithmeticException if decimals is negative.
        _tmpTokenInfo = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,BigInteger.TEN.pow(_tmpDecimals));
      } else  {
        _tmpTokenInfo = null;
      }
      // Each item pairs the possibly null TokenInfo with the joined rate columns and is appended
      // in the order the cursor yields rows.
      _item = new TokenInfoJoinSplTokenRates(_tmpTokenInfo,_tmpSymbol,_tmpLogoURI,_tmpRate,__cursor.getDouble(_cursorIndexOfChange24));
      _res.add(_item);
    }
    return _res;
  }
}
