/*
 * Gives the DAOs one path per kind of call. statement binds arguments into a pooled
 * RoomSQLiteQuery, and read runs query through Room with a cancellation signal. query hands the
 * open cursor to a RowReader, then closes it and releases the statement. rows, first and exists
 * shape that cursor into a list, one item or a Boolean, while transaction and write wrap changes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the wallet, key-value and address-book DAO implementations share: string arguments bound
 * in order (null binds NULL), writes in one transaction on Room's write path, and reads with a
 * cancellation signal on its query path.
 */
final class RoomQueries {
  /**
   * query closes the cursor after read returns, so a reader does not have to.
   */
  interface RowReader<T> {
    T read(Cursor cursor);
  }

  interface Work {
    void run() throws Exception;
  }

  private RoomQueries() {
  }

  /**
   * SQLite placeholders are 1-based: for args ("a", "b"), "a" binds to 1 and "b" to 2.
   */
  private static void bind(SupportSQLiteProgram program, String... args) {
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        program.bindNull(_i + 1);
      } else {
        program.bindString(_i + 1, args[_i]);
      }
    }
  }

  static RoomSQLiteQuery statement(String sql, String... args) {
    // A statement passed to read or query is released there, so it cannot be run again afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    return _statement;
  }

  // Runs the work in one transaction on Room's write path; it rolls back if the work throws.
  static Object transaction(RoomDatabase db, Work work, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        work.run();
        // Reached only when work returned without throwing, so endTransaction then commits.
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
      }
    }, continuation);
  }

  static Object write(RoomDatabase db, String sql, Continuation<? super Unit> continuation,
      String... args) {
    return transaction(db, () -> {
      try (SupportSQLiteStatement _stmt = db.compileStatement(sql)) {
        bind(_stmt, args);
        // The affected-row count is discarded, so a statement that touches no rows is not an
        // error.
        _stmt.executeUpdateDelete();
      }
    }, continuation);
  }

  static <T> Object read(RoomDatabase db, RoomSQLiteQuery statement, RowReader<T> reader,
      Continuation<? super T> continuation) {
    // Cancelling the calling coroutine triggers this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, () -> query(db, statement, reader), continuation);
  }

  static <T> T query(RoomDatabase db, RoomSQLiteQuery statement, RowReader<T> reader) {
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      return reader.read(_cursor);
    } finally {
      // Runs even if the reader throws; the cursor is closed before the statement goes back to the
      // pool.
      _cursor.close();
      statement.release();
    }
  }

  static <T> RowReader<List<T>> rows(RowReader<T> row) {
    return cursor -> {
      final List<T> _result = new ArrayList<T>(cursor.getCount());
      while (cursor.moveToNext()) {
        _result.add(row.read(cursor));
      }
      return _result;
    };
  }

  static <T> RowReader<T> first(RowReader<T> row) {
    // Reads only the first row; an empty cursor gives null.
    return cursor -> cursor.moveToFirst() ? row.read(cursor) : null;
  }

  // SELECT EXISTS answers one row holding 0 or 1.
  static Boolean exists(Cursor cursor) {
    // A result of 1 gives true; 0, or no row at all, gives false.
    return cursor.moveToFirst() && cursor.getInt(0) != 0;
  }

  static String string(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  /**
   * No null check: a NULL column is read through getLong directly.
   */
  static long number(Cursor cursor, String column) {
    return cursor.getLong(cursor.getColumnIndexOrThrow(column));
  }
}
