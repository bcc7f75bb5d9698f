/*
 * Room type converter that stores DeserializedData columns as JSON text through GsonUtils and
 * parses that text back into the object.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import com.blankj.utilcode.util.GsonUtils

class DeserializedDataConverter {
    @TypeConverter
    fun stringToObj(string: String?): DeserializedData? = GsonUtils.fromJson(string, DeserializedData::class.java)
    @TypeConverter
    fun objToString(data: DeserializedData?): String = GsonUtils.toJson(data)
}
