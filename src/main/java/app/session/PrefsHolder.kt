/*
 * Provides one app-wide private preferences store, opened from the application context only on
 * first access, plus a small chaining editor wrapper. Reads go straight to the store; writes go
 * through edit(), whose save() applies changes asynchronously.
 */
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

    /**
     * Created once and reused, unlike edit(), which wraps a fresh editor on every call.
     */
    val prefsEditor: SharedPreferences.Editor by lazy { sharedPrefs.edit() }

    fun getString(key: String, defValue: String?): String? = sharedPrefs.getString(key, defValue)

    fun edit() = Editor(sharedPrefs.edit())

    class Editor(val editor: SharedPreferences.Editor) {
        // Each put returns the wrapper itself, so calls chain, e.g. edit().putString(k,
        // v).putInt(n, 1).save().
        fun putString(key: String, value: String?) = apply { editor.putString(key, value) }
        fun putBoolean(key: String, value: Boolean) = apply { editor.putBoolean(key, value) }
        fun putInt(key: String, value: Int) = apply { editor.putInt(key, value) }
        fun save() = editor.apply()
    }
}
