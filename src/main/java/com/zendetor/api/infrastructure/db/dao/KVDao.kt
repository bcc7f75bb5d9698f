/*
 * Keeps small key_value entries grouped by a type string, each addressed by type plus the khey
 * column. Writes replace on conflict. Deletes work per key, per type or on the whole table. EXISTS
 * queries report whether a key is stored under a type.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.KeyValue

@Dao
interface KVDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wallet: KeyValue)

    @Query("DELETE from key_value where type = :type AND  `khey` = :key")
    suspend fun deleteItem(type: String, key: String)

    @Query("DELETE from key_value where type = :type")
    suspend fun deleteAll(type: String)

    /**
     * Removes every type, unlike deleteAll, which clears one.
     */
    @Query("DELETE from key_value")
    suspend fun cleanAll()

    @Query("select * from key_value where type = :type")
    suspend fun getAll(type: String): List<KeyValue>

    /**
     * Runs the same query as isDAppApprovedSessionId; only the parameter names differ. EXISTS
     * yields 0 or 1, which Room reads as false or true.
     */
    @Query("select EXISTS(select * from key_value where type = :type and `khey` = :host)")
    suspend fun isWebsiteApproved(type: String, host: String): Boolean

    @Query("select EXISTS(select * from key_value where type = :type and `khey` = :key)")
    suspend fun isDAppApprovedSessionId(type: String, key: String): Boolean

    /**
     * The literal equals KVType.HasSetPaymentPassword.value. The LiveData re-emits when key_value
     * changes and holds null when no such row exists.
     */
    @Query("select * from key_value where type = 'has_set_payment_password'")
    fun liveDataHasSetPaymentPassword(): LiveData<KeyValue?>

    @Query("select * from key_value where type = 'has_set_payment_password'")
    suspend fun hasSetPaymentPassword(): KeyValue?

    @Query("select * from key_value where type = 'has_set_master_password'")
    suspend fun hasSetMasterPassword(): KeyValue?

}
