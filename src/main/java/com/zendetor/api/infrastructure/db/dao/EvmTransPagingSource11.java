/*
 * Acts as a Room paging source that turns each LIMIT/OFFSET page of a query into TransInfoEvm
 * rows. The superclass pages through the query and calls convertRows with the cursor for the
 * current page. convertRows maps nineteen columns by name into a new TransInfoEvm for each row. It
 * decodes the deserializedData column through a converter held by the stored DAO. The tables
 * passed to the constructor tell the superclass what changes should invalidate the loaded pages.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;

import java.util.ArrayList;
import java.util.List;

/**
 * Visible only inside this package; the type argument fixes the item type that convertRows must
 * return.
 */
class EvmTransPagingSource11 extends LimitOffsetPagingSource<TransInfoEvm> {
  /**
   * The superclass receives the query, database and varargs table list as given, then the DAO is
   * kept for row conversion.
   */
  public EvmTransPagingSource11(EvmTransDao_Impl dao, RoomSQLiteQuery query,
      RoomDatabase database, String... tables) {
    super(query, database, tables);
    this.dao = dao;
  }

  /**
   * Assigned once in the constructor; convertRows uses it on every row to reach
   * __deserializedDataConverter.
   */
  final EvmTransDao_Impl dao;

  /**
   * Maps one page of rows, in cursor order, into a new list; with zero rows the loop never runs
   * and an empty list is returned.
   */
  @NonNull
  @Override
  public List<TransInfoEvm> convertRows(final Cursor cursor) {
    // Index lookups happen once per page, not once per row; getColumnIndexOrThrow throws if the
    // query result lacks any of these names.
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
    final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
    final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
    final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
    final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
    final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
    final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
    // Capacity equals the page's row count: a 5-row cursor gives a list of exactly 5 items.
    final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
    // Each pass reads all nineteen columns of the current row, and the loop stops once moveToNext
    // returns false past the last row.
    while(cursor.moveToNext()) {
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
      // No isNull check here because the value goes into a primitive long, so every row is
      // expected to carry a chainId.
      _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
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
      final String _tmpHash;
      if (cursor.isNull(_cursorIndexOfHash)) {
        _tmpHash = null;
      } else {
        _tmpHash = cursor.getString(_cursorIndexOfHash);
      }
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      final String _tmpData;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = cursor.getString(_cursorIndexOfData);
      }
      final String _tmpGasLimit;
      if (cursor.isNull(_cursorIndexOfGasLimit)) {
        _tmpGasLimit = null;
      } else {
        _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
      }
      final String _tmpGasSpent;
      if (cursor.isNull(_cursorIndexOfGasSpent)) {
        _tmpGasSpent = null;
      } else {
        _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
      }
      final String _tmpGasPrice;
      if (cursor.isNull(_cursorIndexOfGasPrice)) {
        _tmpGasPrice = null;
      } else {
        _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
      }
      final String _tmpFees;
      if (cursor.isNull(_cursorIndexOfFees)) {
        _tmpFees = null;
      } else {
        _tmpFees = cursor.getString(_cursorIndexOfFees);
      }
      // type is nullable in the entity, so it is boxed; a NULL column becomes null rather than 0.
      final Integer _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getInt(_cursorIndexOfType);
      }
      final String _tmpNonce;
      if (cursor.isNull(_cursorIndexOfNonce)) {
        _tmpNonce = null;
      } else {
        _tmpNonce = cursor.getString(_cursorIndexOfNonce);
      }
      final String _tmpMaxPriorityFeePerGas;
      if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
        _tmpMaxPriorityFeePerGas = null;
      } else {
        _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
      }
      final String _tmpMaxFeePerGas;
      if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
        _tmpMaxFeePerGas = null;
      } else {
        _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
      }
      // Like chainId, the timestamp is read as a primitive long and a value is expected in every
      // row.
      final long _tmpTimestamp;
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      final Integer _tmpStatus;
      // A stored 1 becomes Integer 1, while NULL is carried through as null.
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      }
      final String _tmpDeserializedData;
      if (cursor.isNull(_cursorIndexOfDeserializedData)) {
        _tmpDeserializedData = null;
      } else {
        _tmpDeserializedData = cursor.getString(_cursorIndexOfDeserializedData);
      }
      final DeserializedData _tmpDeserializedData_1;
      // The converter from the DAO turns the stored text back into an object; the text is passed
      // even when it is null.
      _tmpDeserializedData_1 = dao.__deserializedDataConverter.stringToObj(_tmpDeserializedData);
      // The order here must line up with the TransInfoEvm constructor parameters, since many
      // neighbouring arguments are Strings and a swap would compile without error.
      final TransInfoEvm _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData_1);
      _result.add(_item);
    }
    return _result;
  }
}
