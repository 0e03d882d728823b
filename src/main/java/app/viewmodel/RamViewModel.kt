/*
 * Holds memory-usage state for observers: a posted usage value, a total read from the provider,
 * and a refresh interval.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.provider.MemoryStatsProvider

class RamViewModel(
    val memoryInfoProvider: MemoryStatsProvider
) : ViewModel() {
    val usagePercent = MutableLiveData<Long>()
    /**
     * Same object as usagePercent, exposed read-only.
     */
    val memoryUsage: LiveData<Long> = usagePercent
    val totalMemory = lazy { memoryInfoProvider.totalMemory }
    val refreshInterval: Long = 1_000L
}
