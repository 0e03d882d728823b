/*
 * Samples the device's total received bytes in an endless loop and converts the change since the
 * shared TrafficSnapshot into a KB per second rate. Each rate is appended to the view model's
 * bounded download series, which is republished on every pass until the coroutine is cancelled.
 */
package app.viewmodel

import android.net.TrafficStats
import app.chart.SpeedPoint
import app.ui.NetworkMonitor
import app.ui.TrafficSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DownloadSpeedCoroutine(private val viewModel: NetworkViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    while (true) {
        val totalRx = TrafficStats.getTotalRxBytes()
        val now = System.currentTimeMillis()
        // Bytes per millisecond times 1000 gives bytes per second, computed in Long before the
        // Float conversion; for example, 512000 bytes over 500 ms gives 1024000, which becomes
        // 1000 KB below.
        val rxSpeed = ((totalRx - TrafficSnapshot.lastRxBytes) * 1000 / (now - TrafficSnapshot.lastRxTime)).toFloat()
        TrafficSnapshot.lastRxBytes = totalRx
        TrafficSnapshot.lastRxTime = now
        val speed =
            if (NetworkMonitor.NetworkChecker.isNetworkConnected()) rxSpeed/1024 else 0F// KB
        // Once the list holds maxSize points the oldest is dropped, so the series slides as a
        // fixed-size window.
        if (downloadSpeeds.size == maxSize)
            downloadSpeeds.removeAt(0)

        downloadSpeeds.add(SpeedPoint(downloadIndex.getAndIncrement(), speed))

        _download.value = downloadSpeeds

        delay(refreshInterval)
    }
    }
}
