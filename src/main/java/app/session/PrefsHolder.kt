package app.session

import android.content.Context
import android.content.SharedPreferences
import com.ellerix.fixppo.application.MyApplication

/**
 * 共享的 SharedPreferences 持有者，文件名为 "LockWiper"。
 */
object PrefsHolder {
    val sharedPrefs: SharedPreferences by lazy {
        MyApplication.context.getSharedPreferences(
            "LockWiper",
            Context.MODE_PRIVATE
        )
    }

    val prefsEditor: SharedPreferences.Editor by lazy { sharedPrefs.edit() }
}
