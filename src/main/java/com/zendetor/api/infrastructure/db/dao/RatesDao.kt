/*
 * Stores token rates per chainName, chainId and address. Rates are bulk-replaced, looked up by
 * highest value, and deleted one chain at a time.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.Rates

@Dao
interface RatesDao  {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rates: List<Rates>)

    /**
     * If several rows hold the same address, the largest rate wins. Returns null when none exists.
     */
    @Query("SELECT rate FROM rates WHERE chainName = :chainName AND chainId = :chainId AND address = :address ORDER BY rate DESC LIMIT 1")
    suspend fun getRate(chainName: String, chainId: Long, address: String): Double?

    @Query("DELETE from rates where chainName = :chainName AND chainId = :chainId")
    suspend fun deleteAll(chainName: String, chainId: Long)
}
