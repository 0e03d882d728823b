/*
 * Turns sensor readings into shake notifications by scaling the three axis values to multiples of
 * standard gravity and comparing their combined magnitude with a fixed threshold. Above it, the
 * listener's onShake runs; any throwable in this path goes to CrashReporter.
 */
package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crash.CrashReporter
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    var listener: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashReporter.isDisabled(this)) return
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashReporter.isDisabled(this)) return
        try {
            val handler = listener ?: return
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val gX = (x / SensorManager.GRAVITY_EARTH).toDouble()
            val gY = (y / SensorManager.GRAVITY_EARTH).toDouble()
            val gZ = (z / SensorManager.GRAVITY_EARTH).toDouble()

            // gForce will be close to 1 when there is no movement.
            val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
            // E.g. (0, 0, 9.81) gives about 1.0 and nothing happens; (20, 15, 9.81) gives about
            // 2.74 and triggers.
            if (gForce > 2.3) {
                (handler as ShakeHandler).onShake()
            }
        } catch (e: Throwable) {
            CrashReporter.handleException(this, e)
        }
    }

    interface ShakeCallback
}
