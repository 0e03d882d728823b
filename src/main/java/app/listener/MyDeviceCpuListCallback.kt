/*
 * Appends CPU rows to MyDeviceActivity's cpuList without clearing it, then refreshes rvCpu when an
 * adapter is set.
 */
package app.listener

import com.ellerix.fixppo.activity.MyDeviceActivity

class MyDeviceCpuListCallback(private val activity: MyDeviceActivity) : (List<InfoRow>) -> Unit {
    override fun invoke(entList: List<InfoRow>) {
        activity.cpuList.addAll(entList)
        activity.binding.rvCpu.adapter?.notifyDataSetChanged()
    }
}
