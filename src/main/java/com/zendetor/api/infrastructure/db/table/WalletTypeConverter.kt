/*
 * Room converter that stores WalletType as its toString text and reads it back with valueOf.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.annotation.Keep
import androidx.room.TypeConverter

@Keep
class WalletTypeConverter {
    @TypeConverter
    fun stringToObj(string: String): WalletType? {
        var string = string
        // Stored text AlphaWallet maps to Alpha.
        if ("AlphaWallet" == string) {
            string = "Alpha"
        }
        return WalletType.valueOf(string)
    }

    @TypeConverter
    fun objToString(data: WalletType): String? {
        return data.toString()
    }
}
