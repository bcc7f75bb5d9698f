/*
 * Lets Room store MetaData and NFTData values as text columns, each pair of methods turning one
 * type into a JSON string with GsonUtils and back; Room chooses a method by its parameter and
 * return types.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData
import com.blankj.utilcode.util.GsonUtils

class TokenNFTListDataConverter {

    @TypeConverter
    fun stringToObj(data: String?): MetaData? {
        return GsonUtils.fromJson(data, MetaData::class.java)
    }

    @TypeConverter
    fun objToString(someObj: MetaData?): String? {
        return GsonUtils.toJson(someObj)
    }

    @TypeConverter
    fun evmStringToObj(data: String?): NFTData? {
        return GsonUtils.fromJson(data, NFTData::class.java)
    }

    @TypeConverter
    fun evmObjToString(someObj: NFTData?): String? {
        return GsonUtils.toJson(someObj)
    }
}
