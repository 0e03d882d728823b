/*
 * Holds app-wide helpers: a one-second click guard with shared state, a dotted numeric version
 * comparison, and purchase event reporting.
 */
package app.util

import android.os.SystemClock
import com.ellerix.fixppo.application.MyApplication
import tracking.EventTracker

object ClickGuard {
    private var lastClick = 0L

    // A click within a second after the last one let through
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Blocked clicks don't move lastClick, so taps 0.9 s apart stay blocked until one lands
        // 1000 ms or more after the last accepted click.
        if (lastClick != 0L && now - lastClick in 0 until 1000) return true
        lastClick = now
        return false
    }

    // Whether the server's dotted numeric version is newer than the installed one
    fun isNewerVersion(server: String?, local: String?): Boolean {
        val a = parts(server)
        val b = parts(local)
        for (n in 0 until maxOf(a.size, b.size)) {
            // Missing parts count as 0, so "1.2" against "1.2.0" is equal. "1.10" against "1.9"
            // gives 10 - 9 > 0, which counts as newer.
            val d = a.getOrElse(n) { 0 } - b.getOrElse(n) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    /**
     * Non-digit tails are dropped: "3b" becomes 3, and an empty or null part becomes 0.
     */
    private fun parts(v: String?) = v.orEmpty().split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

    fun reportPurchase(channel: String, currency: String?, skuName: String?, orderNo: String?, price: String?, skuId: String?) {
        EventTracker.logEvent(MyApplication.context, "Buy_Success")
        EventTracker.log("Purchase", "channel=$channel sku=$skuId ($skuName) order=$orderNo price=$price $currency")
    }
}
