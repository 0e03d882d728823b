/*
 * Polls the memory provider forever and publishes used RAM as a whole percentage of totalMemory,
 * waiting refreshInterval between samples.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MemoryInfoCoroutine(private val viewModel: RamViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    while (true) {
        val memoryInfo = memoryInfoProvider.getMemoryInfo()
        val availableMemory = memoryInfo.availMem
        val usedMemory = totalMemory.value - availableMemory
        // With 8000 total and 2000 available, 6000 is used, giving 75.0, which is stored as 75;
        // any fraction is truncated.
        val memoryUsagePercent = (usedMemory.toDouble() / totalMemory.value * 100).toLong()
        usagePercent.value = memoryUsagePercent
        delay(refreshInterval)

    }
    }
}
