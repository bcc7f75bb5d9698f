// Stand-in for the outside utility library network.blankj.utilcode.util (the maker's own copy,
// not served here): holds the Application that the SDK was started with.
package network.blankj.utilcode.util

import android.app.Application

object Utils {
    private var app: Application? = null

    fun init(application: Application) {
        app = application
    }

    fun getApp(): Application = app ?: throw IllegalStateException("Utils is not initialised")
}
