/*
 * Appends battery rows to MyDeviceActivity's batteryList without clearing it, then refreshes
 * rvBattery if it has an adapter.
 */
package app.listener

import com.ellerix.fixppo.activity.MyDeviceActivity

class MyDeviceBatteryListCallback(private val activity: MyDeviceActivity) : (List<InfoRow>) -> Unit {
    override fun invoke(entList: List<InfoRow>) {
        activity.batteryList.addAll(entList)
        activity.binding.rvBattery.adapter?.notifyDataSetChanged()
    }
}
