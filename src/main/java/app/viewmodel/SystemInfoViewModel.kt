package app.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.provider.BatteryStatusProvider
import app.provider.DeviceInfoProvider
import app.provider.MemoryStatsProvider
import app.provider.NetworkStatsProvider
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider

class SystemInfoViewModel(
    private val networkStats: NetworkStatsProvider?,
    private val memoryStats: MemoryStatsProvider?,
    private val cpuDataNativeProvider: CpuDataNativeProvider,
    private val batteryStatusProvider: BatteryStatusProvider,
    context: Activity,
    private val deviceInfo: DeviceInfoProvider?
) : ViewModel() {
    private val context: Context = context

    private val _cpuUsage = MutableLiveData<List<Pair<String, String>>>()
    val cpuUsage: LiveData<List<Pair<String, String>>> get() = _cpuUsage

    private val _battery = MutableLiveData<List<Pair<String, String>>>()
    val battery: LiveData<List<Pair<String, String>>> get() = _battery

    private val _memory = MutableLiveData<List<Pair<String, String>>>()
    val memory: LiveData<List<Pair<String, String>>> get() = _memory
}
