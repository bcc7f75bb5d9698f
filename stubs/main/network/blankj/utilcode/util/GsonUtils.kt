// Stand-in for the outside utility library network.blankj.utilcode.util (not served here):
// JSON conversion, handed on to Gson.
package network.blankj.utilcode.util

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    fun toJson(obj: Any?): String = gson.toJson(obj)
}
