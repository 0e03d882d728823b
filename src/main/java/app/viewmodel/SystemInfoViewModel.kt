/*
 * Builds three fixed lists of label and value pairs in init, one each for CPU, battery and device
 * memory. Each list is exposed as read-only LiveData backed by a private mutable one. All values
 * are read once at construction and are not refreshed by this class.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import providers.BatteryStatusProvider
import app.provider.DeviceInfoProvider
import app.provider.MemoryStatsProvider
import app.provider.NetworkStatsProvider
import com.ellerix.fixppo.R
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider
import util.FileSizeUtil

class SystemInfoViewModel(
    private val networkStats: NetworkStatsProvider?,
    private val memoryStats: MemoryStatsProvider?,
    private val cpuDataNativeProvider: CpuDataNativeProvider,
    private val batteryStatusProvider: BatteryStatusProvider,
    context: Activity,
    private val deviceInfo: DeviceInfoProvider?
) : ViewModel() {
    private val context: Context = context

    private val _cpuInfo = MutableLiveData<List<Pair<String, String>>>()
    val cpuInfo: LiveData<List<Pair<String, String>>> get() = _cpuInfo

    private val _battery = MutableLiveData<List<Pair<String, String>>>()
    val battery: LiveData<List<Pair<String, String>>> get() = _battery

    private val _memory = MutableLiveData<List<Pair<String, String>>>()
    val memory: LiveData<List<Pair<String, String>>> get() = _memory

    init {
        // Cores counts the processors available to the runtime, and ABI joins the supported ABIs
        // into one comma-separated string.
        _cpuInfo.value = listOf(
            Pair(context.getString(R.string.processor), cpuDataNativeProvider.getCpuName()),
            Pair("Cores", Runtime.getRuntime().availableProcessors().toString()),
            Pair("ABI", Build.SUPPORTED_ABIS.joinToString())
        )
        val intent = batteryStatusProvider.getBatteryIntent()
        // Reads an int extra from the battery intent, returning 0 when the intent or the extra is
        // missing.
        val extra = { name: String -> intent?.getIntExtra(name, 0) ?: 0 }
        // Level is scaled to a percent, so level 45 of scale 50 gives 90%, and maxOf stops a
        // missing scale from dividing by zero. Temperature comes in tenths of a degree, so 312 is
        // shown as 31.2 °C.
        _battery.value = listOf(
            Pair("Level", "${extra(BatteryManager.EXTRA_LEVEL) * 100 / maxOf(1, extra(BatteryManager.EXTRA_SCALE))}%"),
            Pair("Temperature", "${extra(BatteryManager.EXTRA_TEMPERATURE) / 10f} °C"),
            Pair("Voltage", "${extra(BatteryManager.EXTRA_VOLTAGE)} mV"),
            Pair("Technology", intent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "")
        )
        // A null provider or a null result shows 0 for both RAM entries, formatted by
        // FileSizeUtil.
        val memoryInfo = memoryStats?.getMemoryInfo()
        _memory.value = listOf(
            Pair("Model", Build.MODEL),
            Pair("Manufacturer", Build.MANUFACTURER),
            Pair(context.getString(R.string.system_version), Build.VERSION.RELEASE),
            Pair("Total RAM", FileSizeUtil.formatSize(memoryInfo?.totalMem ?: 0)),
            Pair("Available RAM", FileSizeUtil.formatSize(memoryInfo?.availMem ?: 0))
        )
    }
}
