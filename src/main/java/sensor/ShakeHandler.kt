/*
 * A ShakeDetector.ShakeCallback that also requires an onShake method.
 */
package sensor

interface ShakeHandler : ShakeDetector.ShakeCallback {
    fun onShake()
}
