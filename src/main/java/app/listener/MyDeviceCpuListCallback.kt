package app.listener

import com.ellerix.fixppo.activity.MyDeviceActivity

class MyDeviceCpuListCallback(private val activity: MyDeviceActivity) : (List<ParentEntity>) -> Unit {
    override fun invoke(entList: List<ParentEntity>) {
        activity.cpuList.addAll(entList)
        activity.binding.rvCpu.adapter?.notifyDataSetChanged()
    }
}
