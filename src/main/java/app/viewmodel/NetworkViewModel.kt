/*
 * Holds state for two speed charts, download and upload. It keeps the point lists, atomic index
 * counters, LiveData to publish each list, and the constants maxSize and refreshInterval.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.SpeedPoint
import java.util.concurrent.atomic.AtomicInteger

class NetworkViewModel : ViewModel() {
    val maxSize = 20
    val refreshInterval = 1000L
    val downloadSpeeds = ArrayList<SpeedPoint>()
    val uploadSpeeds = ArrayList<SpeedPoint>()
    val downloadIndex = AtomicInteger()
    val uploadIndex = AtomicInteger()
    val _download = MutableLiveData<List<SpeedPoint>>()
    val _uploads = MutableLiveData<List<SpeedPoint>>()
}
