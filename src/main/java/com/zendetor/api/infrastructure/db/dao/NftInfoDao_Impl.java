/*
 * Stores and reads NFT rows in the nft_info table of a Room database. The constructor builds three
 * statement holders: a sixteen-column INSERT OR REPLACE, a DELETE keyed on chainName, chainId,
 * mint and tokenId, and a shared DELETE of every row. Reads filter by chain name and chain id in
 * one of two ways. Some are suspend calls that return Object and resume the given Continuation
 * through CoroutinesRoom.execute; others return PagingSource objects that receive the bound query.
 * A single TokenNFTListDataConverter field turns solData and evmData into text on write and back
 * into MetaData and NFTData on read, both here and in the three paging source classes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.db.table.TokenNFTListDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.MetaData;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NftInfoDao_Impl implements NftInfoDao {
    // Database that every statement and transaction runs against. It is also handed to the paging
    // sources, which run their page queries through it and watch the nft_info table for changes.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement. Its bind method fills the sixteen placeholders from
    // one NftInfo for each row inserted.
    private final EntityInsertionAdapter<NftInfo> __insertionAdapterOfNftInfo;

    // Package-private rather than private so that the paging source classes in this package can
    // reach this same converter through their dao field. It encodes solData and evmData on write
    // and decodes them on read, so both directions must stay in step.
    final TokenNFTListDataConverter __tokenNFTListDataConverter = new TokenNFTListDataConverter();

    // Deletes one row per entity by matching only the four columns named in its query; the
    // entity's other fields play no part.
    private final EntityDeletionOrUpdateAdapter<NftInfo> __deletionAdapterOfNftInfo;

    // Statement that clears the table. It is shared so its compiled form can be reused, which is
    // why deleteAll must acquire it before use and release it afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only creates the statement holders bound to this database; the SQL they describe is compiled
    // when a method first acquires them.
    public NftInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNftInfo = new EntityInsertionAdapter<NftInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key collides with a stored row removes the stored
                // one and takes its place, so writing the same NFT twice updates it instead of
                // failing. The column order fixes the bind indices below: chainName is slot 1 and
                // isScam is slot 16.
                return "INSERT OR REPLACE INTO `nft_info` (`chainName`,`chainId`,`mint`,`image`,`symbol`,`name`,`sellerFeeBasisPoints`,`description`,`externalUrl`,`animationUrl`,`solData`,`evmData`,`isSemiFungible`,`tokenId`,`tokenBalance`,`isScam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NftInfo value) {
                if (value.getChainName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChainName());
                }
                // chainId here and isScam at slot 16 are bound without a null check, so they are
                // treated as present on every entity; the readers likewise read them into a
                // primitive long and int.
                stmt.bindLong(2, value.getChainId());
                if (value.getMint() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMint());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getSymbol() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSymbol());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getSellerFeeBasisPoints() == null) {
                    stmt.bindNull(7);
                } else {
                    // sellerFeeBasisPoints is an Integer widened to long for binding; the readers
                    // narrow it back with getInt.
                    stmt.bindLong(7, value.getSellerFeeBasisPoints());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getExternalUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getExternalUrl());
                }
                if (value.getAnimationUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAnimationUrl());
                }
                // solData is stored as the text produced by the shared converter. When the
                // converter returns null the column gets NULL, and the readers pass that NULL back
                // to stringToObj.
                final String _tmp = __tokenNFTListDataConverter.objToString(value.getSolData());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                // evmData uses the converter's separate evm pair of methods, evmObjToString here
                // and evmStringToObj in the readers. The two columns are therefore encoded
                // independently, and each must be decoded with its own counterpart.
                final String _tmp_1 = __tokenNFTListDataConverter.evmObjToString(value.getEvmData());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }
                // SQLite has no boolean type, so the Boolean is stored as an integer: true becomes
                // 1 and false becomes 0. A null stays NULL, so all three states survive a round
                // trip.
                final Integer _tmp_2;
                if (value.isSemiFungible() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isSemiFungible() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                if (value.getTokenId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTokenId());
                }
                if (value.getTokenBalance() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getTokenBalance());
                }
                stmt.bindLong(16, value.isScam());
            }
        };
        // Deletes match on chainName, chainId, mint and tokenId only. In SQL, equality with a
        // bound NULL is never true, so an entity whose chainName, mint or tokenId is null deletes
        // no row.
        this.__deletionAdapterOfNftInfo = new EntityDeletionOrUpdateAdapter<NftInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `nft_info` WHERE `chainName` = ? AND `chainId` = ? AND `mint` = ? AND `tokenId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NftInfo value) {
                // The slot order here follows the WHERE clause, not the insert column list, so
                // these indices run from 1 to 4.
                if (value.getChainName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChainName());
                }
                stmt.bindLong(2, value.getChainId());
                if (value.getMint() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMint());
                }
                if (value.getTokenId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTokenId());
                }
            }
        };
        // This statement has no WHERE clause and no parameters, so it empties the whole table for
        // every chain at once.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM nft_info";
                return _query;
            }
        };
    }

    // An empty list means no type converter needs to be supplied from outside; the converter used
    // here is created directly as a field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public Object insertAll(final List<NftInfo> users, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that the block is a transaction; the callable still
        // opens and closes that transaction itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The order is begin, mark successful, then end in finally. Ending without the
                // success mark is what turns a thrown exception into a rollback instead of a
                // partial write.
                __db.beginTransaction();
                try {
                    // Rows are bound and executed in list order. When two entries share a key, the
                    // later one replaces the earlier one because of OR REPLACE.
                    __insertionAdapterOfNftInfo.insert(users);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final NftInfo user, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfNftInfo.handle(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // The number of deleted rows is ignored; an empty table still ends in a
                        // successful commit.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final String chainName, final long chainId, Continuation<? super List<NftInfo>> continuation) {
        final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=?";
        // Takes a pooled query object sized for two arguments. It must be released once the cursor
        // is done, which the finally block of the callable does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null chainName binds NULL. Since chainName=NULL is never true in SQL, the call then
        // yields an empty list rather than the rows that have no chain name.
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        // The false flag passed below marks this as a read outside a transaction. The cancellation
        // signal lets Room abort the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
            @Override
            public List<NftInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow fails fast if the result lacks any of the sixteen
                    // columns, before any row is built.
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
                    final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
                    final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
                    final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
                    final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
                    final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
                    final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                    final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
                    // The list is presized to the row count. When nothing matches, the loop never
                    // runs and an empty list, not null, is returned.
                    final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NftInfo _item;
                        final String _tmpChainName;
                        if (_cursor.isNull(_cursorIndexOfChainName)) {
                            _tmpChainName = null;
                        } else {
                            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
                        }
                        final long _tmpChainId;
                        // chainId is read without an isNull check because it is held in a
                        // primitive long.
                        _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpSellerFeeBasisPoints;
                        if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
                            _tmpSellerFeeBasisPoints = null;
                        } else {
                            // The isNull check keeps a stored NULL as a null Integer instead of
                            // letting getInt produce a number.
                            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpExternalUrl;
                        if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                            _tmpExternalUrl = null;
                        } else {
                            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
                        }
                        final String _tmpAnimationUrl;
                        if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
                            _tmpAnimationUrl = null;
                        } else {
                            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
                        }
                        final MetaData _tmpSolData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSolData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSolData);
                        }
                        // The raw text, or null, goes to the same converter instance that encoded
                        // it in bind.
                        _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
                        final NFTData _tmpEvmData;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEvmData)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
                        }
                        _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
                        // Reverses the write-side encoding: NULL gives null, 0 gives false, and
                        // any other value, such as 1 or 5, gives true.
                        final Boolean _tmpIsSemiFungible;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSemiFungible = null;
                        } else {
                            _tmpIsSemiFungible = _tmp_2 != 0;
                        }
                        final String _tmpTokenId;
                        if (_cursor.isNull(_cursorIndexOfTokenId)) {
                            _tmpTokenId = null;
                        } else {
                            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
                        }
                        final Integer _tmpTokenBalance;
                        if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
                            _tmpTokenBalance = null;
                        } else {
                            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
                        }
                        final int _tmpIsScam;
                        _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
                        // Constructor arguments follow the column order of the insert statement.
                        // Swapping two fields of the same type, such as image and symbol, would
                        // still compile but would put each value into the wrong field.
                        _item = new NftInfo(_tmpChainName, _tmpChainId, _tmpMint, _tmpImage, _tmpSymbol, _tmpName, _tmpSellerFeeBasisPoints, _tmpDescription, _tmpExternalUrl, _tmpAnimationUrl, _tmpSolData, _tmpEvmData, _tmpIsSemiFungible, _tmpTokenId, _tmpTokenBalance, _tmpIsScam);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, NftInfo> getPagingSource(final String chainName, final long chainId) {
        final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        // The table name tells the paging source which table's writes should invalidate the pages
        // it has already loaded.
        return new NftInfoPagingSource(this, _statement, __db, "nft_info");
    }

    @Override
    public PagingSource<Integer, NftInfo> getPagingSourceByDisplayNFTContractAddress(final String chainName,
            final long chainId, final List<String> mints) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM nft_info where chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and chainId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and mint in (");
        // mints must not be null, because size() is called on it directly.
        final int _inputSize = mints.size();
        // appendPlaceholders writes one comma-separated ? per mint. With an empty list the clause
        // becomes mint in (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") order by name ");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        // Mint slots start at 3 because slots 1 and 2 hold chainName and chainId. The index
        // advances once per element, so a repeated mint still gets its own slot. A null element
        // binds NULL, which the IN test never matches.
        _argIndex = 3;
        for (String _item : mints) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The display source receives the filtered statement; it maps rows the same way as the
        // other two sources.
        return new NftInfoDisplayContractPagingSource(this, _statement, __db, "nft_info");
    }

    @Override
    public PagingSource<Integer, NftInfo> getPagingSourcePriorityNFTContractList(final String chainName,
            final long chainId, final List<String> mints) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM nft_info where chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and chainId=");
        _stringBuilder.append("?");
        _stringBuilder.append("  order by mint in (");
        final int _inputSize = mints.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") desc ");
        final String _sql = _stringBuilder.toString();
        // The argument count and slot numbering follow the same rule as the filtered variant: two
        // fixed arguments, then one per mint starting at slot 3.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        _argIndex = 3;
        for (String _item : mints) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return new NftInfoPriorityContractPagingSource(this, _statement, __db, "nft_info");
    }

    @Override
    public Object getNftByMintTokenId(final String chainName, final long chainId, final String mint,
            final String tokenId, Continuation<? super NftInfo> continuation) {
        final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=? and tokenId=?";
        // The query is sized for four arguments, bound in WHERE-clause order: chainName, chainId,
        // mint, tokenId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        _argIndex = 3;
        // A null mint or tokenId binds NULL, which equality never matches, so the lookup then
        // yields null.
        if (mint == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mint);
        }
        _argIndex = 4;
        if (tokenId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tokenId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
            @Override
            public NftInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
                    final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
                    final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
                    final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
                    final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
                    final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
                    final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                    final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
                    final NftInfo _result;
                    // moveToFirst returns false on an empty cursor, which leads to the null result
                    // below. Any rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpChainName;
                        if (_cursor.isNull(_cursorIndexOfChainName)) {
                            _tmpChainName = null;
                        } else {
                            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
                        }
                        final long _tmpChainId;
                        _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpSellerFeeBasisPoints;
                        if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
                            _tmpSellerFeeBasisPoints = null;
                        } else {
                            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpExternalUrl;
                        if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                            _tmpExternalUrl = null;
                        } else {
                            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
                        }
                        final String _tmpAnimationUrl;
                        if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
                            _tmpAnimationUrl = null;
                        } else {
                            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
                        }
                        final MetaData _tmpSolData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSolData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSolData);
                        }
                        _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
                        final NFTData _tmpEvmData;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEvmData)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
                        }
                        _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
                        final Boolean _tmpIsSemiFungible;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSemiFungible = null;
                        } else {
                            _tmpIsSemiFungible = _tmp_2 != 0;
                        }
                        final String _tmpTokenId;
                        if (_cursor.isNull(_cursorIndexOfTokenId)) {
                            _tmpTokenId = null;
                        } else {
                            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
                        }
                        final Integer _tmpTokenBalance;
                        if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
                            _tmpTokenBalance = null;
                        } else {
                            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
                        }
                        final int _tmpIsScam;
                        _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
                        _result = new NftInfo(_tmpChainName, _tmpChainId, _tmpMint, _tmpImage, _tmpSymbol, _tmpName, _tmpSellerFeeBasisPoints, _tmpDescription, _tmpExternalUrl, _tmpAnimationUrl, _tmpSolData, _tmpEvmData, _tmpIsSemiFungible, _tmpTokenId, _tmpTokenBalance, _tmpIsScam);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getNftByMint(final String chainName, final long chainId, final String mint,
            Continuation<? super NftInfo> continuation) {
        final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=?";
        // Sized for three arguments: chainName, chainId and mint.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        _argIndex = 3;
        if (mint == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mint);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
            @Override
            public NftInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
                    final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
                    final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
                    final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
                    final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
                    final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
                    final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                    final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
                    final NftInfo _result;
                    // Only the first matching row is mapped; if there are none, null is returned.
                    if (_cursor.moveToFirst()) {
                        final String _tmpChainName;
                        if (_cursor.isNull(_cursorIndexOfChainName)) {
                            _tmpChainName = null;
                        } else {
                            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
                        }
                        final long _tmpChainId;
                        _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpSellerFeeBasisPoints;
                        if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
                            _tmpSellerFeeBasisPoints = null;
                        } else {
                            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpExternalUrl;
                        if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                            _tmpExternalUrl = null;
                        } else {
                            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
                        }
                        final String _tmpAnimationUrl;
                        if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
                            _tmpAnimationUrl = null;
                        } else {
                            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
                        }
                        final MetaData _tmpSolData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSolData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSolData);
                        }
                        _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
                        final NFTData _tmpEvmData;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEvmData)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
                        }
                        _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
                        final Boolean _tmpIsSemiFungible;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSemiFungible = null;
                        } else {
                            _tmpIsSemiFungible = _tmp_2 != 0;
                        }
                        final String _tmpTokenId;
                        if (_cursor.isNull(_cursorIndexOfTokenId)) {
                            _tmpTokenId = null;
                        } else {
                            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
                        }
                        final Integer _tmpTokenBalance;
                        if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
                            _tmpTokenBalance = null;
                        } else {
                            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
                        }
                        final int _tmpIsScam;
                        _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
                        _result = new NftInfo(_tmpChainName, _tmpChainId, _tmpMint, _tmpImage, _tmpSymbol, _tmpName, _tmpSellerFeeBasisPoints, _tmpDescription, _tmpExternalUrl, _tmpAnimationUrl, _tmpSolData, _tmpEvmData, _tmpIsSemiFungible, _tmpTokenId, _tmpTokenBalance, _tmpIsScam);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllNfts(final String chainName, final long chainId, Continuation<? super List<NftInfo>> continuation) {
        final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
            @Override
            public List<NftInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
                    final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
                    final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
                    final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
                    final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
                    final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
                    final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                    final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
                    // Presized to the row count. An empty result gives an empty list, in the order
                    // the ORDER BY clause sets.
                    final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NftInfo _item;
                        final String _tmpChainName;
                        if (_cursor.isNull(_cursorIndexOfChainName)) {
                            _tmpChainName = null;
                        } else {
                            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
                        }
                        final long _tmpChainId;
                        _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpSellerFeeBasisPoints;
                        if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
                            _tmpSellerFeeBasisPoints = null;
                        } else {
                            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpExternalUrl;
                        if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                            _tmpExternalUrl = null;
                        } else {
                            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
                        }
                        final String _tmpAnimationUrl;
                        if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
                            _tmpAnimationUrl = null;
                        } else {
                            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
                        }
                        final MetaData _tmpSolData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSolData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSolData);
                        }
                        _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
                        final NFTData _tmpEvmData;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEvmData)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
                        }
                        _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
                        final Boolean _tmpIsSemiFungible;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSemiFungible = null;
                        } else {
                            _tmpIsSemiFungible = _tmp_2 != 0;
                        }
                        final String _tmpTokenId;
                        if (_cursor.isNull(_cursorIndexOfTokenId)) {
                            _tmpTokenId = null;
                        } else {
                            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
                        }
                        final Integer _tmpTokenBalance;
                        if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
                            _tmpTokenBalance = null;
                        } else {
                            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
                        }
                        final int _tmpIsScam;
                        _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
                        _item = new NftInfo(_tmpChainName, _tmpChainId, _tmpMint, _tmpImage, _tmpSymbol, _tmpName, _tmpSellerFeeBasisPoints, _tmpDescription, _tmpExternalUrl, _tmpAnimationUrl, _tmpSolData, _tmpEvmData, _tmpIsSemiFungible, _tmpTokenId, _tmpTokenBalance, _tmpIsScam);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and query are released in the same order as the other readers,
                    // even if mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
