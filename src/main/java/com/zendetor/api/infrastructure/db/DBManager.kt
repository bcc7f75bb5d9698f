/*
 * Builds the one Room database used by this package from the application context, with the
 * migrations registered and queries run on a cached thread pool.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Room
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_1_2
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_3_4
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_4_5
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_5_6
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_6_7
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_7_8
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_8_9
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts.MIGRATION_9_10
import com.blankj.utilcode.util.Utils
import java.util.concurrent.Executors

internal object DBManager {

    /**
     * Built when DBManager is first accessed. When no registered chain of migrations covers the
     * stored version, fallbackToDestructiveMigration makes Room drop and recreate the tables,
     * losing their rows.
     */
    var database: PNDatabase = Room.databaseBuilder(Utils.getApp(), PNDatabase::class.java, PNDatabase.DATABASE_NAME)
        .addMigrations(
            MIGRATION_1_2,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10
        )
        .fallbackToDestructiveMigration()
        .setQueryExecutor(Executors.newCachedThreadPool())
        .build()
}
