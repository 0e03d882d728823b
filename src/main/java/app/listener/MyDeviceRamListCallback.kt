package app.listener

import com.ellerix.fixppo.activity.MyDeviceActivity

class MyDeviceRamListCallback(private val activity: MyDeviceActivity) : (List<ParentEntity>) -> Unit {
    override fun invoke(entList: List<ParentEntity>) {
        activity.ramList.addAll(entList)
        activity.binding.rvDevice.adapter?.notifyDataSetChanged()
    }
}
