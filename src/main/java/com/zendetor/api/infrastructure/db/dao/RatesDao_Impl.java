/*
 * Suspending data access for the rates table. Every method runs its work through
 * CoroutinesRoom.execute, so callers suspend instead of blocking. insertAll writes a list of Rates
 * in one transaction and replaces rows on conflict. deleteAll removes the rows of one chain
 * through a reusable compiled statement, and getRate reads a single rate for a chain and address.
 * The insertion adapter and the delete statement are built once in the constructor and shared by
 * all calls.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.Rates;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RatesDao_Impl implements RatesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Rates> __insertionAdapterOfRates;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public static List<Class<?>> getRequiredConverters() {
        // Empty because no Rates column needs a type converter.
        return Collections.emptyList();
    }

    public RatesDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRates = new EntityInsertionAdapter<Rates>(database) {
            public String createQuery() {
                // OR REPLACE overwrites a row that conflicts on a key or unique constraint instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `rates` (`chainName`,`chainId`,`address`,`type`,`rate`,`market_cap`,`change24`,`vol24h`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders 1 to 9 follow the column list in createQuery, and the Rates getters
            // must be called in that same order. Nullable text fields bind NULL explicitly, and
            // the five doubles are bound as they are.
            public void bind(SupportSQLiteStatement statement, Rates value) {
                if (value.getChainName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getChainName());
                }
                statement.bindLong(2, value.getChainId());
                if (value.getAddress() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAddress());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                statement.bindDouble(5, value.getRate());
                statement.bindDouble(6, value.getMarketCap());
                statement.bindDouble(7, value.getChange24());
                statement.bindDouble(8, value.getVol24h());
                statement.bindDouble(9, value.getLastUpdated());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // Only the rows of one chain are removed. Since SQL NULL equals nothing, a null
                // chainName deletes no rows.
                return "delete from rates where chainName = ?  and chainId=?";
            }
        };
    }

    public Object insertAll(final List<Rates> rates, Continuation<? super Unit> continuation) {
        // true makes Room run the callable on its transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                RatesDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list goes in one transaction. If any insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every row,
                    // so the table never holds half a batch.
                    RatesDao_Impl.this.__insertionAdapterOfRates.insert(rates);
                    RatesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RatesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object deleteAll(final String chainName, final long chainId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction opens. The outer
                // finally returns it even if the delete throws, so later calls can reuse it.
                SupportSQLiteStatement _stmt = RatesDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                if (chainName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, chainName);
                }
                _stmt.bindLong(2, chainId);
                try {
                    RatesDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        RatesDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RatesDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    RatesDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    public Object getRate(String chainName, long chainId, String address, Continuation<? super Double> continuation) {
        // upper() on both sides makes the address match ignore case, and of several matching rows
        // the highest rate wins. A null chainName or address matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select rate from rates where chainName = ?  and chainId=? and upper(address) = upper(?) order by rate desc limit 1", 3);
        if (chainName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chainName);
        }
        _statement.bindLong(2, chainId);
        if (address == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, address);
        }
        // false marks a read, and the cancellation signal lets a cancelled coroutine stop the
        // running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Double>() {
            public Double call() throws Exception {
                Cursor _cursor = DBUtil.query(RatesDao_Impl.this.__db, _statement, false, null);
                try {
                    // Null both when no row matches and when the stored rate is NULL.
                    Double valueOf = (!_cursor.moveToFirst() || _cursor.isNull(0)) ? null : Double.valueOf(_cursor.getDouble(0));
                    return valueOf;
                } finally {
                    _cursor.close();
                    // The query object was acquired outside the callable, so it is released here
                    // after the cursor closes, on both success and failure.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
