/*
 * Appends RAM rows to MyDeviceActivity's ramList without clearing it, then refreshes rvDevice when
 * an adapter is set.
 */
package app.listener

import com.ellerix.fixppo.activity.MyDeviceActivity

class MyDeviceRamListCallback(private val activity: MyDeviceActivity) : (List<InfoRow>) -> Unit {
    override fun invoke(entList: List<InfoRow>) {
        activity.ramList.addAll(entList)
        activity.binding.rvDevice.adapter?.notifyDataSetChanged()
    }
}
