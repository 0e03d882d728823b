/*
 * Builds MyDeviceActivity after posting a sticky ACTION_BATTERY_CHANGED broadcast, then checks the
 * CPU, battery and device lists and the adapters that show them. A sticky broadcast stays stored,
 * so the activity gets it as soon as it registers for that action. A level of 40 on a scale of 50
 * gives the expected "80%"; no temperature extra is sent, and "0.0 °C" is expected.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.os.Build
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyDeviceActivityTest {
    // the CPU, battery and device/RAM lists fill from the device; Back closes the screen
    @Test
    fun listsFillAndBackCloses() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40).putExtra("scale", 50).putExtra("voltage", 3900)
        )
        val activity = Robolectric.buildActivity(MyDeviceActivity::class.java).setup().get()
        // Only the first CPU pair is compared, with the name taken from the same
        // CpuDataNativeProvider.
        assertEquals(listOf("Processor" to CpuDataNativeProvider().getCpuName()), activity.cpuList.take(1).map { it.first to it.second })
        assertEquals(listOf("80%", "0.0 °C", "3900 mV", ""), activity.batteryList.map { it.second })
        assertEquals(Build.MODEL, activity.ramList[0].second)
        assertEquals(3, activity.binding.rvCpu.adapter!!.itemCount)
        assertEquals(5, activity.binding.rvDevice.adapter!!.itemCount)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
