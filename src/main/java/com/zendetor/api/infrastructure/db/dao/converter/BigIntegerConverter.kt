/*
 * Room type converter that stores BigInteger columns as decimal text and parses that text back.
 */
package com.zendetor.api.infrastructure.db.dao.converter

import androidx.room.TypeConverter
import java.math.BigInteger

class BigIntegerConverter {
    @TypeConverter
    fun stringToObj(string: String?) = string!!.toBigInteger()

    @TypeConverter
    fun objToString(data: BigInteger?) = data.toString()
}
