// Stand-in for the outside utility library network.blankj.utilcode.util (not served here):
// debug logging, handed on to android.util.Log.
package network.blankj.utilcode.util

import android.util.Log

object LogUtils {
    fun d(vararg contents: Any?) {
        Log.d("LogUtils", contents.joinToString(" "))
    }
}
