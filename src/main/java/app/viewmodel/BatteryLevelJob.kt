package app.viewmodel

import android.content.Intent
import kotlinx.coroutines.delay
import kotlin.math.roundToLong

class BatteryLevelJob(
    private val intent: Intent,
    private val viewModel: BatteryViewModel,
) {

    suspend fun run() {
        while (true) {
            // the sticky intent is read again each time, so the level follows the battery
            val intent = viewModel.batteryRepository.getBatteryIntent() ?: intent
            val level = intent.getIntExtra("level", -1)
            val scale = intent.getIntExtra("scale", -1)
            // Both extras default to -1 when absent, and then the level is left unchanged. For
            // example, level 50 and scale 100 give 50.
            if (level != -1 && scale != -1) {
                // battery percentage from the level and scale extras
                viewModel.batteryLevel.value =
                    ((level.toFloat() / scale.toFloat() * 100.0).roundToLong() / 100.0f * 100).toInt()
            }
            // The loop ends only when the coroutine is cancelled; delay is where cancellation
            // lands.
            delay(viewModel.updateIntervalMs)
        }
    }
}
