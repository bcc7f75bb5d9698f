/*
 * Turns pages of nft_info rows into NftInfo objects for the paging source that
 * getPagingSourcePriorityNFTContractList creates, whose query holds every row of one chain with
 * the listed mints sorted first. LimitOffsetPagingSource runs that bound statement one page at a
 * time, passes each page's cursor to convertRows, and invalidates itself when nft_info changes.
 * The row mapping matches the other two sources, and decoding uses the DAO's converter instance.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.net.data.resp.MetaData;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
class NftInfoPriorityContractPagingSource extends LimitOffsetPagingSource<NftInfo> {
    // Held only so that convertRows can reach the DAO's converter.
    final NftInfoDao_Impl dao ;
    // The query is already bound with the chain and the priority mints; tables names what to watch
    // for invalidation, which here is nft_info.
    public NftInfoPriorityContractPagingSource(NftInfoDao_Impl impl, RoomSQLiteQuery query, RoomDatabase database,
                                               String ... tables) {
        super(query, database, tables);
        this.dao = impl;
    }
    // Called once per loaded page. It reads the cursor forward from before its first row and does
    // not close it. An empty page gives an empty list. Row order within the page is the one set by
    // the priority ORDER BY.
    public List<NftInfo> convertRows(Cursor cursor) {
        // Column positions are resolved by name on each page's cursor, and getColumnIndexOrThrow
        // throws if the query result lacks a column.
        int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
            final NftInfo _item;
            final String _tmpChainName;
            if (cursor.isNull(_cursorIndexOfChainName)) {
                _tmpChainName = null;
            }
            else {
                _tmpChainName = cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId is taken without an isNull check, into a primitive long.
            _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (cursor.isNull(_cursorIndexOfMint)) {
                _tmpMint = null;
            }
            else {
                _tmpMint = cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            }
            else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
            }
            else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            }
            else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
                _tmpSellerFeeBasisPoints = null;
            }
            else {
                // The null check keeps an absent fee null instead of turning it into a number.
                _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            }
            else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (cursor.isNull(_cursorIndexOfExternalUrl)) {
                _tmpExternalUrl = null;
            }
            else {
                _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
                _tmpAnimationUrl = null;
            }
            else {
                _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfSolData)) {
                _tmp = null;
            }
            else {
                _tmp = cursor.getString(_cursorIndexOfSolData);
            }
            // The text, or null, goes to the same converter that encoded it on insert.
            _tmpSolData = dao.__tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfEvmData)) {
                _tmp_1 = null;
            }
            else {
                _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = dao.__tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
                _tmp_2 = null;
            }
            else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            // NULL maps to null, 0 to false, and any other integer to true.
            if (_tmp_2 == null) {
                _tmpIsSemiFungible = null;
            }
            else {
                _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (cursor.isNull(_cursorIndexOfTokenId)) {
                _tmpTokenId = null;
            }
            else {
                _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (cursor.isNull(_cursorIndexOfTokenBalance)) {
                _tmpTokenBalance = null;
            }
            else {
                _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
            // Argument order mirrors the column order of the DAO's insert statement, which must
            // stay in step with NftInfo's constructor.
            _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
            _result.add(_item);
        }
        return _result;
    }
}
