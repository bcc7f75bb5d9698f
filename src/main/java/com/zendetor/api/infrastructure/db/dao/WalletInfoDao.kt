/*
 * Stores wallet_info rows, looked up by wallet_type, wallet_name and wallet_address. Every list is
 * ordered by sortKey with Android's LOCALIZED collation, which follows the device locale. The
 * selected wallet is read only among rows whose wallet_type is not iWalletConnect, and
 * updateSelectedStatus clears the flag on those same rows.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.WalletInfo

@Dao
interface WalletInfoDao {

    /**
     * IGNORE: adding a wallet that collides on a key leaves the stored row unchanged and raises no
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addWallet(wallet: WalletInfo)

    /**
     * Room finds the row by primary key. REPLACE applies if the new values break a unique
     * constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWallet(wallet: WalletInfo)

    /**
     * The parameter named walletName is compared with wallet_type.
     */
    @Query("DELETE FROM wallet_info WHERE wallet_type = :walletName")
    suspend fun deleteWalletByType(walletName: String)

    @Query("DELETE FROM wallet_info WHERE wallet_address = :address AND wallet_name = :walletName")
    suspend fun deleteWallet(address: String, walletName: String)

    /**
     * Deletes every row with this address, whatever its wallet_name.
     */
    @Query("DELETE FROM wallet_info WHERE wallet_address = :address")
    suspend fun deleteWallet(address: String)

    @Query("DELETE FROM wallet_info WHERE wallet_name = :walletName")
    suspend fun deleteWalletByWalletName(walletName: String)

    /**
     * Same query as getAllWalletsByType, with walletName again compared with wallet_type.
     */
    @Query("SELECT * FROM wallet_info WHERE wallet_type = :walletName ORDER BY sortKey COLLATE LOCALIZED ASC")
    suspend fun getWalletByType(walletName: String): List<WalletInfo>

    @Query("SELECT * FROM wallet_info WHERE wallet_name = :walletName ORDER BY sortKey COLLATE LOCALIZED ASC")
    suspend fun getWalletByName(walletName: String): List<WalletInfo>

    /**
     * Same query as getConnectWalletBySortKey. An empty list returns no rows.
     */
    @Query("SELECT * FROM wallet_info WHERE wallet_name IN (:walletNames) ORDER BY sortKey COLLATE LOCALIZED ASC")
    suspend fun getConnectWallet(walletNames: List<String>): List<WalletInfo>

    @Query("SELECT * FROM wallet_info WHERE wallet_name IN (:walletName) ORDER BY sortKey COLLATE LOCALIZED ASC")
    suspend fun getConnectWalletBySortKey(walletName: List<String>): List<WalletInfo>

    @Query("SELECT EXISTS(SELECT * FROM wallet_info WHERE wallet_address = :address AND wallet_name = :walletName)")
    suspend fun isAddressExist(address: String, walletName: String): Boolean

    @Query("SELECT * FROM wallet_info ORDER BY sortKey COLLATE LOCALIZED ASC")
    suspend fun getAllWallets(): List<WalletInfo>

    @Query("SELECT * FROM wallet_info WHERE wallet_type = :walletName ORDER BY sortKey COLLATE LOCALIZED ASC")
    suspend fun getAllWalletsByType(walletName: String): List<WalletInfo>

    /**
     * NOT LIKE without wildcards is, by SQLite's default, an inequality that ignores ASCII case,
     * so 'iwalletconnect' rows are also left alone.
     */
    @Query("UPDATE wallet_info SET wallet_selected = 0 WHERE wallet_type NOT LIKE 'iWalletConnect' AND wallet_selected = 1")
    suspend fun updateSelectedStatus()

    /**
     * Returns one selected row outside the iWalletConnect type. With several such rows, which one
     * comes back is not fixed, since there is no ORDER BY.
     */
    @Query("select * from wallet_info where wallet_type not like 'iWalletConnect' and wallet_selected = 1 limit 1")
    suspend fun getSelectedWallet(): WalletInfo?

    @Query("SELECT * FROM wallet_info WHERE wallet_address = :address AND wallet_name = :walletName")
    suspend fun getWallet(address: String, walletName: String): WalletInfo?
}
