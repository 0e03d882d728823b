/*
 * Reads system memory figures through ActivityManager; totalMemory queries a fresh MemoryInfo on
 * every read.
 */
package app.provider

import android.app.ActivityManager
import android.content.Context

class MemoryStatsProvider(private val context: Context) {
    val totalMemory: Long
        get() = getMemoryInfo().totalMem

    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        // ActivityManager fills this object in place.
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return memoryInfo
    }
}
