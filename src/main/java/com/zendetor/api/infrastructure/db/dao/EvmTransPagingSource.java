/*
 * Turns each page of a transaction query into a list of TransInfoEvm objects for paged loading.
 * The Room LimitOffsetPagingSource base runs the query with a LIMIT and OFFSET for each page,
 * watches the given tables so that a change invalidates the source, and hands each page's cursor
 * to convertRows. convertRows reads nineteen named columns per row. Text and boxed number fields
 * keep a NULL as null, and the deserializedData text goes through the converter reached via the
 * dao field.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

import java.util.ArrayList;
import java.util.List;

class EvmTransPagingSource extends LimitOffsetPagingSource<TransInfoEvm> {
  /**
   * Kept only so convertRows can reach its __deserializedDataConverter; if it is null, reading the
   * first row fails with a NullPointerException.
   */
  final EvmTransDao_Impl dao;

  /**
   * The tables are handed to the base class, which observes them; a write to any of them
   * invalidates this source so the pager loads afresh.
   */
  public EvmTransPagingSource(EvmTransDao_Impl dao, RoomSQLiteQuery query, RoomDatabase db, String... tables) {
    super(query, db, tables);
    this.dao = dao;
  }

  public List<TransInfoEvm> convertRows(Cursor cursor) {
    // Each index is looked up once per page rather than once per row; getColumnIndexOrThrow throws
    // if the query's result lacks the name, so the query must select all nineteen columns read
    // here.
    int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
    int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
    int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
    int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
    int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
    int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
    int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
    int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
    int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
    int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
    int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
    int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
    // Sized to the page's row count, so a 20-row page fills the list without it having to grow.
    List<TransInfoEvm> _result = new ArrayList<>(cursor.getCount());
    // Loops until moveToNext reports no further row; reading starts from wherever the cursor
    // stands, so rows before that position are skipped.
    while (true) {
      // These nullable locals are reset to null on every pass, so a NULL in one row never carries
      // over the value read from the row before it.
      String _tmpGasSpent = null;
      String _tmpGasPrice = null;
      String _tmpFees = null;
      Integer _tmpType = null;
      String _tmpMaxPriorityFeePerGas = null;
      Integer _tmpStatus = null;
      if (cursor.moveToNext()) {
        String _tmpPublicKey = cursor.isNull(_cursorIndexOfPublicKey) ? null : cursor.getString(_cursorIndexOfPublicKey);
        String _tmpChainName = cursor.isNull(_cursorIndexOfChainName) ? null : cursor.getString(_cursorIndexOfChainName);
        // chainId is read as a primitive long with no NULL check, so this column is treated as
        // always holding a value.
        long _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
        String _tmpFrom = cursor.isNull(_cursorIndexOfFrom) ? null : cursor.getString(_cursorIndexOfFrom);
        String _tmpTo = cursor.isNull(_cursorIndexOfTo) ? null : cursor.getString(_cursorIndexOfTo);
        String _tmpHash = cursor.isNull(_cursorIndexOfHash) ? null : cursor.getString(_cursorIndexOfHash);
        String _tmpValue = cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue);
        String _tmpData = cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData);
        String _tmpGasLimit = cursor.isNull(_cursorIndexOfGasLimit) ? null : cursor.getString(_cursorIndexOfGasLimit);
        if (!cursor.isNull(_cursorIndexOfGasSpent)) {
          _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
        }
        if (!cursor.isNull(_cursorIndexOfGasPrice)) {
          _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
        }
        if (!cursor.isNull(_cursorIndexOfFees)) {
          _tmpFees = cursor.getString(_cursorIndexOfFees);
        }
        if (!cursor.isNull(_cursorIndexOfType)) {
          // A boxed Integer keeps a NULL type distinct from 0; status at the end of the row is
          // handled the same way.
          _tmpType = Integer.valueOf(cursor.getInt(_cursorIndexOfType));
        }
        String _tmpNonce = cursor.isNull(_cursorIndexOfNonce) ? null : cursor.getString(_cursorIndexOfNonce);
        if (!cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
          _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
        }
        String _tmpMaxFeePerGas = cursor.isNull(_cursorIndexOfMaxFeePerGas) ? null : cursor.getString(_cursorIndexOfMaxFeePerGas);
        long _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
        if (!cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = Integer.valueOf(cursor.getInt(_cursorIndexOfStatus));
        }
        // Arguments are positional and must follow the TransInfoEvm constructor's order; the
        // deserializedData text, or null for a NULL column, is passed through the dao's converter
        // first.
        _result.add(new TransInfoEvm(_tmpPublicKey, _tmpChainName, _tmpChainId, _tmpFrom, _tmpTo, _tmpHash, _tmpValue, _tmpData, _tmpGasLimit, _tmpGasSpent, _tmpGasPrice, _tmpFees, _tmpType, _tmpNonce, _tmpMaxPriorityFeePerGas, _tmpMaxFeePerGas, _tmpTimestamp, _tmpStatus, this.dao.__deserializedDataConverter.stringToObj(cursor.isNull(_cursorIndexOfDeserializedData) ? null : cursor.getString(_cursorIndexOfDeserializedData))));
      } else {
        // A page with no rows returns an empty list, because the very first moveToNext already
        // fails.
        return _result;
      }
    }
  }
}
