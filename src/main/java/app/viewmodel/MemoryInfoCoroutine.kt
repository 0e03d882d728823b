package app.viewmodel

import kotlinx.coroutines.delay

suspend fun RamViewModel.memoryInfoCoroutine() {
    while (true) {
        val memoryInfo = memoryInfoProvider.getMemoryInfo()
        val availableMemory = memoryInfo.availMem
        val usedMemory = totalMemory.value!! - availableMemory
        val memoryUsagePercent = (usedMemory.toDouble() / totalMemory.value * 100).toLong()
        usagePercent.value = memoryUsagePercent
        delay(refreshInterval)

    }
}
