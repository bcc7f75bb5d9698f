/*
 * Turns TransResultData into a JSON string and back with GsonUtils, so the object can be held as
 * one text value.
 */
package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.TransResultData
import com.blankj.utilcode.util.GsonUtils

class TransResultDataConverter {

    fun stringToObj(string: String?): TransResultData? {
        return GsonUtils.fromJson(string, TransResultData::class.java)
    }

    fun objToString(data: TransResultData?): String? {
        return GsonUtils.toJson(data)
    }
}
