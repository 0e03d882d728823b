/*
 * Thin wrappers over MobclickAgent events, the Android log levels and an app-private log file.
 * Each call goes straight through, with no buffering.
 */
package tracking

import android.content.Context
import android.util.Log
import com.ellerix.fixppo.application.MyApplication
import com.umeng.analytics.MobclickAgent
import java.io.File

object EventTracker {
    private const val TAG = "EventTracker"

    /**
     * Uses the caller's context, whereas trackFragment uses the application context.
     */
    fun logEvent(context: Context, eventId: String) = MobclickAgent.onEvent(context, eventId)

    fun trackFragment(name: String, title: String) = MobclickAgent.onEvent(MyApplication.context, name)

    fun log(tag: String, msg: String) = Log.d(tag, msg)

    fun logInfo(msg: String) = Log.i(TAG, msg)

    fun logError(msg: String) = Log.e(TAG, msg)

    // Keeps the line in the app's local log file
    fun save(msg: String) = File(MyApplication.context.filesDir, "app.log").appendText("$msg\n")
}
