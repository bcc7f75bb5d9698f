/*
 * Stores typed key/value records in key_value and answers lookups on them. Inserts replace, and
 * deletes go by (type, key), by type, or remove all rows. Reads list a type, test whether a (type,
 * key) pair exists, or fetch the first record of one of two fixed types, once or as LiveData. Each
 * suspend method leaves binding, the transaction or read path, and cursor release to RoomQueries,
 * and maps rows with keyValue.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.KeyValue;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the key_value table. The DAO's queries call the key column khey;
 * the table names it key, and these statements use the table's column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KVDao_Impl implements KVDao {
  // Used as the type value, with no key filter, by both payment-password lookups.
  private static final String HAS_SET_PAYMENT_PASSWORD = "has_set_payment_password";

  private static final String HAS_SET_MASTER_PASSWORD = "has_set_master_password";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  public KVDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      public String createQuery() {
        // The table's key is (type, key), so a second value under the same pair replaces the first.
        return "INSERT OR REPLACE INTO `key_value` (`type`,`key`,`time`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyValue value) {
        // type and key are bound without a null check; only value has a NULL branch.
        statement.bindString(1, value.getType());
        statement.bindString(2, value.getKey());
        statement.bindLong(3, value.getTime());
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
      }
    };
  }

  // Reads by column name; time goes through number with no null check, while a NULL value stays
  // null.
  private static KeyValue keyValue(Cursor cursor) {
    return new KeyValue(RoomQueries.string(cursor, "type"), RoomQueries.string(cursor, "key"),
        RoomQueries.number(cursor, "time"), RoomQueries.string(cursor, "value"));
  }

  @Override
  public Object insert(final KeyValue wallet, final Continuation<? super Unit> continuation) {
    return RoomQueries.transaction(__db, () -> __insertionAdapterOfKeyValue.insert(wallet), continuation);
  }

  @Override
  public Object deleteItem(String type, String key, Continuation<? super Unit> continuation) {
    // key is quoted with backticks so SQLite reads it as the column; only the row with this exact
    // (type, key) pair is removed.
    return RoomQueries.write(__db, "DELETE FROM key_value WHERE type = ? AND `key` = ?", continuation, type, key);
  }

  @Override
  public Object deleteAll(String type, Continuation<? super Unit> continuation) {
    // Clears one type; rows of other types are kept.
    return RoomQueries.write(__db, "DELETE FROM key_value WHERE type = ?", continuation, type);
  }

  @Override
  public Object cleanAll(Continuation<? super Unit> continuation) {
    // No WHERE clause, so every row of every type is removed.
    return RoomQueries.write(__db, "DELETE FROM key_value", continuation);
  }

  @Override
  public Object getAll(String type, Continuation<? super List<KeyValue>> continuation) {
    // Returns an empty list when the type has no rows; there is no ORDER BY, so row order is not
    // fixed.
    return RoomQueries.read(__db, RoomQueries.statement("SELECT * FROM key_value WHERE type = ?", type),
        RoomQueries.rows(KVDao_Impl::keyValue), continuation);
  }

  @Override
  public Object isWebsiteApproved(String type, String host,
      Continuation<? super Boolean> continuation) {
    // host is compared with the key column exactly; exists turns the single 0 or 1 result into the
    // Boolean.
    return RoomQueries.read(__db, RoomQueries.statement("SELECT EXISTS(SELECT * FROM key_value WHERE type = ? AND `key` = ?)", type, host),
        RoomQueries::exists, continuation);
  }

  @Override
  public Object isDAppApprovedSessionId(String type, String key,
      Continuation<? super Boolean> continuation) {
    // Runs the same existence query, so a session id is checked as a key under the given type.
    return isWebsiteApproved(type, key, continuation);
  }

  // Re-runs the query on Room's query path each time key_value changes while observed.
  @Override
  public LiveData<KeyValue> liveDataHasSetPaymentPassword() {
    // false means the query runs outside a transaction; the LiveData holds null while no row of
    // this type exists.
    return __db.getInvalidationTracker().createLiveData(new String[] {"key_value"}, false,
        () -> RoomQueries.query(__db, RoomQueries.statement("SELECT * FROM key_value WHERE type = ?", HAS_SET_PAYMENT_PASSWORD),
            RoomQueries.first(KVDao_Impl::keyValue)));
  }

  @Override
  public Object hasSetPaymentPassword(Continuation<? super KeyValue> continuation) {
    // Returns null when no row has this type; with several keys under it and no ORDER BY, which
    // row comes first is not fixed.
    return RoomQueries.read(__db, RoomQueries.statement("SELECT * FROM key_value WHERE type = ?", HAS_SET_PAYMENT_PASSWORD),
        RoomQueries.first(KVDao_Impl::keyValue), continuation);
  }

  @Override
  public Object hasSetMasterPassword(Continuation<? super KeyValue> continuation) {
    return RoomQueries.read(__db, RoomQueries.statement("SELECT * FROM key_value WHERE type = ?", HAS_SET_MASTER_PASSWORD),
        RoomQueries.first(KVDao_Impl::keyValue), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
