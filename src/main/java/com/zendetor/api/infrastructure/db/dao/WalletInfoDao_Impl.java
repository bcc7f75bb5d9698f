/*
 * Stores and reads wallet rows in wallet_info through Room. Inserts and updates go through two
 * entity adapters that share one binder for the nine columns. Deletes and the selection reset pass
 * fixed SQL to RoomQueries.write. Reads bind their arguments as strings, in order, into a
 * statement and hand it to RoomQueries.read with the walletInfo row mapper, taking either every
 * row or the first. Several interface methods reuse one query: by type, by name and all-by-type
 * share one select, and both connect-wallet lists share walletsNamed.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.WalletInfo;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the wallet_info table. The DAO's queries name wallet_address,
 * wallet_name, wallet_type and wallet_selected; the table holds them as address, walletName (both
 * name and type) and isSelected, and these statements use the table's columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletInfoDao_Impl implements WalletInfoDao {
  // Appended to every list query, so lists come back by ascending sortKey; the single-row reads do
  // without it.
  private static final String ORDER = " ORDER BY sortKey COLLATE LOCALIZED ASC";

  // Shared by both adapters and by every RoomQueries call.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WalletInfo> __insertionAdapterOfWalletInfo;

  private final EntityDeletionOrUpdateAdapter<WalletInfo> __updateAdapterOfWalletInfo;

  public WalletInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletInfo = new EntityInsertionAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when (address, walletName) is taken.
        return "INSERT OR IGNORE INTO `wallet_info` (`address`,`walletName`,`chainName`,`chainId`,`name`,`isSelected`,`updateTime`,`sortKey`,`aaName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletInfo value) {
        bindWalletInfo(statement, value);
      }
    };
    // Positions 10 and 11 come from the same object as positions 1 and 2. An update therefore
    // rewrites address and walletName with their own values and changes only the other seven
    // columns of the row it matches. A wallet with no stored row updates nothing.
    this.__updateAdapterOfWalletInfo = new EntityDeletionOrUpdateAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `wallet_info` SET `address` = ?,`walletName` = ?,`chainName` = ?,`chainId` = ?,`name` = ?,`isSelected` = ?,`updateTime` = ?,`sortKey` = ?,`aaName` = ? WHERE `address` = ? AND `walletName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletInfo value) {
        bindWalletInfo(statement, value);
        statement.bindString(10, value.getAddress());
        statement.bindString(11, value.getWalletName());
      }
    };
  }

  // Bind positions 1 to 9 follow the column list of both statements.
  private static void bindWalletInfo(SupportSQLiteStatement statement, WalletInfo value) {
    // Only name and aaName get a null check; every other column is bound straight from its getter.
    statement.bindString(1, value.getAddress());
    statement.bindString(2, value.getWalletName());
    statement.bindString(3, value.getChainName());
    statement.bindLong(4, value.getChainId());
    if (value.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getName());
    }
    // Stored as a number; updateSelectedStatus and getSelectedWallet test it against 1.
    statement.bindLong(6, value.isSelected());
    statement.bindLong(7, value.getUpdateTime());
    statement.bindLong(8, value.getSortKey());
    if (value.getAaName() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getAaName());
    }
  }

  // Columns are looked up by name, so the column order of SELECT * does not matter. isSelected and
  // sortKey are narrowed to int, and arguments follow constructor order, as in WalletInfo("0xabc",
  // "MetaMask", "ethereum", 3448148188L, null, 1, 7L, 3, null).
  private static WalletInfo walletInfo(Cursor cursor) {
    return new WalletInfo(RoomQueries.string(cursor, "address"),
        RoomQueries.string(cursor, "walletName"), RoomQueries.string(cursor, "chainName"),
        RoomQueries.number(cursor, "chainId"), RoomQueries.string(cursor, "name"),
        (int) RoomQueries.number(cursor, "isSelected"), RoomQueries.number(cursor, "updateTime"),
        (int) RoomQueries.number(cursor, "sortKey"), RoomQueries.string(cursor, "aaName"));
  }

  private Object wallets(String sql, Continuation<? super List<WalletInfo>> continuation,
      String... args) {
    return RoomQueries.read(__db, RoomQueries.statement(sql, args),
        RoomQueries.rows(WalletInfoDao_Impl::walletInfo), continuation);
  }

  // Used for key lookups and LIMIT 1 queries, where at most one row is wanted.
  private Object wallet(String sql, Continuation<? super WalletInfo> continuation, String... args) {
    return RoomQueries.read(__db, RoomQueries.statement(sql, args),
        RoomQueries.first(WalletInfoDao_Impl::walletInfo), continuation);
  }

  // One placeholder per name; the names bind in order.
  private Object walletsNamed(List<String> walletNames,
      Continuation<? super List<WalletInfo>> continuation) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM wallet_info WHERE walletName IN (");
    // For ["MetaMask", "Rainbow"] this builds "... walletName IN (?,?) ORDER BY ...". An empty
    // list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_sb, walletNames.size());
    _sb.append(")").append(ORDER);
    return wallets(_sb.toString(), continuation, walletNames.toArray(new String[0]));
  }

  @Override
  public Object addWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    // Runs the insert inside a transaction; a duplicate key is skipped by OR IGNORE and raises no
    // error.
    return RoomQueries.transaction(__db, () -> __insertionAdapterOfWalletInfo.insert(wallet), continuation);
  }

  @Override
  public Object updateWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    return RoomQueries.transaction(__db, () -> __updateAdapterOfWalletInfo.handle(wallet), continuation);
  }

  @Override
  public Object deleteWalletByType(String walletName, Continuation<? super Unit> continuation) {
    // Removes every row with this walletName, whatever its address or chain.
    return RoomQueries.write(__db, "DELETE FROM wallet_info WHERE walletName = ?", continuation, walletName);
  }

  @Override
  public Object deleteWallet(String address, String walletName,
      Continuation<? super Unit> continuation) {
    return RoomQueries.write(__db, "DELETE FROM wallet_info WHERE address = ? AND walletName = ?", continuation, address, walletName);
  }

  @Override
  public Object deleteWallet(String address, Continuation<? super Unit> continuation) {
    // Removes this address under every walletName.
    return RoomQueries.write(__db, "DELETE FROM wallet_info WHERE address = ?", continuation, address);
  }

  @Override
  public Object deleteWalletByWalletName(String walletName,
      Continuation<? super Unit> continuation) {
    // Same statement as deleteWalletByType.
    return deleteWalletByType(walletName, continuation);
  }

  @Override
  public Object getWalletByType(String walletName,
      Continuation<? super List<WalletInfo>> continuation) {
    return wallets("SELECT * FROM wallet_info WHERE walletName = ?" + ORDER, continuation, walletName);
  }

  @Override
  public Object getWalletByName(String walletName,
      Continuation<? super List<WalletInfo>> continuation) {
    // Same query as getWalletByType.
    return getWalletByType(walletName, continuation);
  }

  @Override
  public Object getConnectWallet(List<String> walletNames,
      Continuation<? super List<WalletInfo>> continuation) {
    return walletsNamed(walletNames, continuation);
  }

  @Override
  public Object getConnectWalletBySortKey(List<String> walletName,
      Continuation<? super List<WalletInfo>> continuation) {
    // Same query as getConnectWallet; both lists are already ordered by sortKey.
    return walletsNamed(walletName, continuation);
  }

  @Override
  public Object isAddressExist(String address, String walletName,
      Continuation<? super Boolean> continuation) {
    // EXISTS yields one row holding 0 or 1, which RoomQueries::exists reads.
    return RoomQueries.read(__db, RoomQueries.statement("SELECT EXISTS(SELECT * FROM wallet_info WHERE address = ? AND walletName = ?)", address, walletName),
        RoomQueries::exists, continuation);
  }

  @Override
  public Object getAllWallets(Continuation<? super List<WalletInfo>> continuation) {
    return wallets("SELECT * FROM wallet_info" + ORDER, continuation);
  }

  @Override
  public Object getAllWalletsByType(String walletName,
      Continuation<? super List<WalletInfo>> continuation) {
    // Same query as getWalletByType.
    return getWalletByType(walletName, continuation);
  }

  // Clears the flag of every selected wallet outside iWalletConnect.
  @Override
  public Object updateSelectedStatus(Continuation<? super Unit> continuation) {
    // With no wildcard, NOT LIKE acts as an inequality that SQLite compares case-insensitively for
    // ASCII letters, so other casings of iWalletConnect are spared too.
    return RoomQueries.write(__db, "UPDATE wallet_info SET isSelected = 0 WHERE walletName NOT LIKE ? AND isSelected = 1", continuation, "iWalletConnect");
  }

  @Override
  public Object getSelectedWallet(Continuation<? super WalletInfo> continuation) {
    // If several rows outside iWalletConnect are flagged, LIMIT 1 with no ORDER BY returns any one
    // of them; updateSelectedStatus clears them all.
    return wallet("SELECT * FROM wallet_info WHERE walletName NOT LIKE ? AND isSelected = 1 LIMIT 1", continuation, "iWalletConnect");
  }

  @Override
  public Object getWallet(String address, String walletName,
      Continuation<? super WalletInfo> continuation) {
    return wallet("SELECT * FROM wallet_info WHERE address = ? AND walletName = ?", continuation, address, walletName);
  }

  // No type converters are needed, since every column binds as a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
