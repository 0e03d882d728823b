/*
 * Holds the battery provider, the mutable battery percentage that BatteryLevelJob writes, its
 * read-only view, and that job's 1000 ms polling delay.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import providers.BatteryStatusProvider

class BatteryViewModel(
    val batteryRepository: BatteryStatusProvider,
) : ViewModel() {
    val batteryLevel = MutableLiveData<Int>()
    val batteryLevelView: LiveData<Int> = batteryLevel
    val updateIntervalMs: Long = 1000L

}
