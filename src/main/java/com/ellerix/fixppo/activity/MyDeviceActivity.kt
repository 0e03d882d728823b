/*
 * Shows three lists of name/value rows, for CPU, battery and memory. The view model is built from
 * memory, CPU and battery providers. Each of its three LiveData emits name/value pairs, which
 * rows() turns into InfoRow objects and passes, along with this activity, to the matching list
 * callback.
 */
package com.ellerix.fixppo.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ArrayPairAdapter
import app.listener.MyDeviceBatteryListCallback
import app.listener.MyDeviceCpuListCallback
import app.listener.MyDeviceRamListCallback
import app.listener.InfoRow
import app.listener.ViewClickDispatcher
import app.provider.MemoryStatsProvider
import app.viewmodel.SystemInfoViewModel
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider
import com.ellerix.fixppo.databinding.ActivityMyDeviceBinding
import providers.BatteryStatusProvider

class MyDeviceActivity : BasicActivity<ActivityMyDeviceBinding>() {
    val cpuList = ArrayList<InfoRow>()
    val batteryList = ArrayList<InfoRow>()
    val ramList = ArrayList<InfoRow>()

    private val viewModel by lazy {
        // by lazy creates the view model on its first read in initView, which runs after onCreate,
        // so the activity is usable as a Context by then.
        SystemInfoViewModel(null, MemoryStatsProvider(this), CpuDataNativeProvider(), BatteryStatusProvider(this), this, null)
    }

    override fun createViewBinding() = ActivityMyDeviceBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener(ViewClickDispatcher(this, 2))
        binding.rvCpu.layoutManager = LinearLayoutManager(this)
        binding.rvCpu.adapter = ArrayPairAdapter(cpuList)
        binding.rvBattery.layoutManager = LinearLayoutManager(this)
        binding.rvBattery.adapter = ArrayPairAdapter(batteryList)
        binding.rvDevice.layoutManager = LinearLayoutManager(this)
        binding.rvDevice.adapter = ArrayPairAdapter(ramList)
        // The activity is the observer's owner, so updates stop when it is destroyed, and a new
        // callback object is made for each emission.
        viewModel.cpuInfo.observe(this) { MyDeviceCpuListCallback(this)(rows(it)) }
        viewModel.battery.observe(this) { MyDeviceBatteryListCallback(this)(rows(it)) }
        viewModel.memory.observe(this) { MyDeviceRamListCallback(this)(rows(it)) }
    }

    private fun rows(pairs: List<Pair<String, String>>) = pairs.map { InfoRow(it.first, it.second) }
}
