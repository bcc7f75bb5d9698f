/*
 * Reads and writes address-book rows in address_info, scoped by publicKey and chain. Inserts run
 * the insertion adapter inside a RoomQueries transaction. Single reads and deletes bind their
 * strings through RoomQueries and finish through the coroutine Continuation. The paging query
 * returns a LimitOffsetPagingSource that re-queries per page, and every read maps rows with the
 * shared addressInfo reader.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.AddressInfo;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the address_info table. The DAO's queries name chainName and order
 * by addressId, and filter on a type column; the table has chain and createdTime and no type, so
 * these statements use chain, order newest first by createdTime, and leave the type filter out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressInfoDao_Impl implements AddressInfoDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it compiles createQuery and fills it
  // through bind.
  private final EntityInsertionAdapter<AddressInfo> __insertionAdapterOfAddressInfo;

  public AddressInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressInfo = new EntityInsertionAdapter<AddressInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `address_info` (`publicKey`,`chain`,`address`,`name`,`createdTime`,`updateTime`,`sortKey`) VALUES (?,?,?,?,?,?,?)";
      }

      // sortStatue is stored in the sortKey column.
      @Override
      public void bind(SupportSQLiteStatement statement, AddressInfo value) {
        // Placeholders are 1-based and follow the column list in createQuery, so the two must be
        // changed together.
        statement.bindString(1, value.getPublicKey());
        statement.bindString(2, value.getChain());
        statement.bindString(3, value.getAddress());
        statement.bindString(4, value.getName());
        statement.bindLong(5, value.getCreatedTime());
        statement.bindLong(6, value.getUpdateTime());
        // A null sortStatue is stored as NULL rather than 0, and addressInfo reads it back as
        // null.
        if (value.getSortStatue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSortStatue());
        }
      }
    };
  }

  // Columns are found by name, so SELECT order does not matter, and a missing column throws; both
  // times go through number, which has no null check.
  private static AddressInfo addressInfo(Cursor cursor) {
    final int _sortKey = cursor.getColumnIndexOrThrow("sortKey");
    return new AddressInfo(RoomQueries.string(cursor, "publicKey"), RoomQueries.string(cursor, "chain"),
        RoomQueries.string(cursor, "address"), RoomQueries.string(cursor, "name"),
        RoomQueries.number(cursor, "createdTime"), RoomQueries.number(cursor, "updateTime"),
        cursor.isNull(_sortKey) ? null : cursor.getLong(_sortKey));
  }

  @Override
  public Object insert(final AddressInfo address, final Continuation<? super Unit> continuation) {
    return RoomQueries.transaction(__db, () -> __insertionAdapterOfAddressInfo.insert(address), continuation);
  }

  @Override
  public PagingSource<Integer, AddressInfo> getAllAddressInfo(String publicKey, String chain) {
    // Arguments bind to the placeholders in order, publicKey then chain; the table name makes Room
    // invalidate the source when address_info changes.
    return new LimitOffsetPagingSource<AddressInfo>(RoomQueries.statement("SELECT * FROM address_info WHERE publicKey = ? AND chain = ? ORDER BY createdTime DESC", publicKey, chain), __db, "address_info") {
      @Override
      protected List<AddressInfo> convertRows(Cursor cursor) {
        return RoomQueries.rows(AddressInfoDao_Impl::addressInfo).read(cursor);
      }
    };
  }

  @Override
  public Object getAddressInfoByAddress(String publicKey, String chain, String address,
      Continuation<? super AddressInfo> continuation) {
    // first yields null when nothing matches; when several rows match, ORDER BY createdTime DESC
    // makes it the newest.
    return RoomQueries.read(__db, RoomQueries.statement("SELECT * FROM address_info WHERE publicKey = ? AND chain = ? AND address = ? ORDER BY createdTime DESC", publicKey, chain, address),
        RoomQueries.first(AddressInfoDao_Impl::addressInfo), continuation);
  }

  @Override
  public Object deleteAddressInfoByAddress(String publicKey, String chain, String address,
      Continuation<? super Unit> continuation) {
    // Removes every matching row; when nothing matches, nothing changes.
    return RoomQueries.write(__db, "DELETE FROM address_info WHERE publicKey = ? AND chain = ? AND address = ?", continuation, publicKey, chain, address);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
