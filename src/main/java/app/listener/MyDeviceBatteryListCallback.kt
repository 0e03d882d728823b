package app.listener

import com.ellerix.fixppo.activity.MyDeviceActivity

class MyDeviceBatteryListCallback(private val activity: MyDeviceActivity) : (List<ParentEntity>) -> Unit {
    override fun invoke(entList: List<ParentEntity>) {
        activity.batteryList.addAll(entList)
        activity.binding.rvBattery.adapter?.notifyDataSetChanged()
    }
}
