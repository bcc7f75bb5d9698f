/*
 * Maps each page of transaction rows that Room's limit/offset paging produces into TransInfoEvm
 * objects. LimitOffsetPagingSource runs the query one page at a time and passes each page's cursor
 * to convertRows. convertRows looks up every column index once, then builds one object per row.
 * Nullable text and integer columns keep SQL NULL as Java null. The deserializedData text becomes
 * an object through the converter held by the DAO passed in at construction.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class handles running the query, page sizes and invalidation, and this subclass only
 * turns cursor rows into objects.
 */
class EvmTransPagingSource16 extends LimitOffsetPagingSource<TransInfoEvm> {
    /**
     * The converter is read through this reference on every row rather than copied at
     * construction, so it must be set on the DAO before any page loads.
     */
    final EvmTransDao_Impl dao;

    /**
     * roomSQLiteQuery is the query without paging clauses, which the base class wraps with LIMIT
     * and OFFSET for each page. A write to any table in tables invalidates this source so the
     * pager reloads.
     */
    public EvmTransPagingSource16(EvmTransDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery, RoomDatabase database, String... tables) {
        super(roomSQLiteQuery, database, tables);
        this.dao = dao;
    }

    @Override
    public List<TransInfoEvm> convertRows(Cursor cursor) {
        // Indexes are resolved by name once per page, not per row. Each lookup throws if the
        // result lacks the column, so renaming a column in the query without matching it here
        // makes every page load fail.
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
        // Presized to the row count of this page's cursor.
        List<TransInfoEvm> _result = new ArrayList<>(cursor.getCount());
        // Expects the cursor to start before its first row, because a cursor that was already
        // advanced would skip leading rows.
        while (cursor.moveToNext()) {
            String _tmpPublicKey;
            // isNull is checked before getString so that a SQL NULL becomes Java null and doesn't
            // depend on how the cursor reads NULL as text.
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
            // chainId and timestamp are read as primitive longs with no null check, so these
            // columns are treated as never NULL.
            long _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
            String _tmpFrom;
            if (cursor.isNull(_cursorIndexOfFrom)) {
                _tmpFrom = null;
            } else {
                _tmpFrom = cursor.getString(_cursorIndexOfFrom);
            }
            String _tmpTo;
            if (cursor.isNull(_cursorIndexOfTo)) {
                _tmpTo = null;
            } else {
                _tmpTo = cursor.getString(_cursorIndexOfTo);
            }
            String _tmpHash;
            if (cursor.isNull(_cursorIndexOfHash)) {
                _tmpHash = null;
            } else {
                _tmpHash = cursor.getString(_cursorIndexOfHash);
            }
            String _tmpValue;
            if (cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
            } else {
                _tmpValue = cursor.getString(_cursorIndexOfValue);
            }
            String _tmpData;
            if (cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
            } else {
                _tmpData = cursor.getString(_cursorIndexOfData);
            }
            String _tmpGasLimit;
            if (cursor.isNull(_cursorIndexOfGasLimit)) {
                _tmpGasLimit = null;
            } else {
                _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
            }
            String _tmpGasSpent;
            if (cursor.isNull(_cursorIndexOfGasSpent)) {
                _tmpGasSpent = null;
            } else {
                _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
            }
            String _tmpGasPrice;
            if (cursor.isNull(_cursorIndexOfGasPrice)) {
                _tmpGasPrice = null;
            } else {
                _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
            }
            String _tmpFees;
            if (cursor.isNull(_cursorIndexOfFees)) {
                _tmpFees = null;
            } else {
                _tmpFees = cursor.getString(_cursorIndexOfFees);
            }
            // type and status are boxed so that NULL stays distinct from a stored 0: a NULL type
            // gives null, while a type of 0 gives Integer 0.
            Integer _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = Integer.valueOf(cursor.getInt(_cursorIndexOfType));
            }
            String _tmpNonce;
            if (cursor.isNull(_cursorIndexOfNonce)) {
                _tmpNonce = null;
            } else {
                _tmpNonce = cursor.getString(_cursorIndexOfNonce);
            }
            String _tmpMaxPriorityFeePerGas;
            if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
                _tmpMaxPriorityFeePerGas = null;
            } else {
                _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            String _tmpMaxFeePerGas;
            if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
                _tmpMaxFeePerGas = null;
            } else {
                _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            long _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
            Integer _tmpStatus;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = Integer.valueOf(cursor.getInt(_cursorIndexOfStatus));
            }
            String _tmp;
            if (cursor.isNull(_cursorIndexOfDeserializedData)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfDeserializedData);
            }
            // The raw text, null included, always goes through the converter, so the converter
            // decides what a null string maps to.
            DeserializedData _tmpDeserializedData = dao.__deserializedDataConverter.stringToObj(_tmp);
            // Argument order must match the constructor exactly. Many neighbouring arguments are
            // Strings, so swapping two would still compile and store values under the wrong
            // fields.
            _result.add(new TransInfoEvm(_tmpPublicKey, _tmpChainName, _tmpChainId, _tmpFrom, _tmpTo, _tmpHash, _tmpValue, _tmpData, _tmpGasLimit, _tmpGasSpent, _tmpGasPrice, _tmpFees, _tmpType, _tmpNonce, _tmpMaxPriorityFeePerGas, _tmpMaxFeePerGas, _tmpTimestamp, _tmpStatus, _tmpDeserializedData));
        }
        // A cursor with no rows returns an empty list, not null.
        return _result;
    }
}
