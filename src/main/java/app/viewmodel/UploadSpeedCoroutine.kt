/*
 * Samples total transmitted bytes in an endless loop and converts the change since the shared
 * TrafficSnapshot into a KB per second rate. The rate is appended to the bounded upload series,
 * which is republished on every pass until the coroutine is cancelled.
 */
package app.viewmodel

import android.net.TrafficStats
import app.chart.SpeedPoint
import app.ui.NetworkMonitor
import app.ui.TrafficSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UploadSpeedCoroutine(private val viewModel: NetworkViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    while (true) {
        val totalTx = TrafficStats.getTotalTxBytes()
        val now = System.currentTimeMillis()
        // For example, 204800 bytes sent over 1000 ms gives 204800 bytes per second, which becomes
        // 200 KB below.
        val txSpeed =((totalTx - TrafficSnapshot.lastTxBytes) * 1000 / (now - TrafficSnapshot.lastTxTime)).toFloat()
        TrafficSnapshot.lastTxBytes = totalTx
        TrafficSnapshot.lastTxTime = now
        val speed =
            if (NetworkMonitor.NetworkChecker.isNetworkConnected()) txSpeed/1024 else 0F// KB
        // At maxSize points the oldest one is removed first, keeping the window's length fixed.
        if (uploadSpeeds.size == maxSize) uploadSpeeds.removeAt(0)
        uploadSpeeds.add(SpeedPoint(uploadIndex.getAndIncrement(), speed))
        _uploads.value = uploadSpeeds
        delay(refreshInterval)
    }
    }
}
