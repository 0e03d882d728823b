/*
 * Reads the last battery broadcast: registering a null receiver returns the sticky intent without
 * subscribing to later ones.
 */
package providers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BatteryStatusProvider(private val context: Context) {
    // the sticky ACTION_BATTERY_CHANGED broadcast
    fun getBatteryIntent(): Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
}
