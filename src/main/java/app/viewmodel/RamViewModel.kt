package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RamViewModel(
    private val memorySource: MemoryInfoSource
) : ViewModel() {
    private val mutableMemory = MutableLiveData<Long>()
    val memory: LiveData<Long> = mutableMemory
    private val totalMemory by lazy { memorySource.totalMemory }
    val refreshIntervalMs: Long = 1_000L
}
