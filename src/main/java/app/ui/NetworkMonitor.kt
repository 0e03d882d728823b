/*
 * Answers whether the device is online: an active mobile network counts as connected, Wi-Fi only
 * when the Wi-Fi radio is enabled and the Wi-Fi network reports connected, and anything else,
 * including no active network, as offline. NetworkMonitor itself is a lazily built singleton whose
 * constructor only reads the active network's type.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.ellerix.fixppo.application.MyApplication

class NetworkMonitor {

    init {
        val connectivityManager = MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            // The connection type is read but not kept
            connectivityManager.activeNetworkInfo!!.type
        }
    }

    companion object {
        /**
         * SYNCHRONIZED ensures concurrent first reads of value build just one instance.
         */
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkMonitor() }
    }

    object NetworkChecker {
        fun isNetworkConnected(): Boolean {
                val cm = MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val type = cm.activeNetworkInfo?.type
                if (type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
                if (type == ConnectivityManager.TYPE_WIFI) {
                    val context = MyApplication.context
                    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                    // The safe cast and safe call make a missing WifiManager count as disabled,
                    // which falls through to false.
                    if (wifiManager?.wifiState == WifiManager.WIFI_STATE_ENABLED) {
                        val info = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                            ?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        if (info != null) {
                            return info.isConnected
                        }
                    }
                } else {
                    // Reading value builds the singleton on first use; the result is discarded.
                    NetworkMonitor.instanceLazy.value
                }
                return false
            }
    }

}
