/*
 * Checks the Home tab's dashboard figures and its download-speed sampling. showHome posts a sticky
 * battery broadcast, stores a fresh update time and opens MainActivity on Home through mainTab.
 * Memory, uptime and battery are set through Robolectric shadows before the fragment reads them.
 * The speed test drives NetworkViewModel with DownloadSpeedCoroutine directly. It seeds
 * TrafficSnapshot's last byte count and time, then controls the total byte counter and the active
 * network.
 */
package com.ellerix.fixppo.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.session.UserSession
import app.ui.TrafficSnapshot
import app.viewmodel.DownloadSpeedCoroutine
import app.viewmodel.NetworkViewModel
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.MyDeviceActivity
import com.ellerix.fixppo.activity.mainTab
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrafficStats
import util.FileSizeUtil

// Home, the default tab of the launcher's MainActivity
@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Scale is 100, so level is also the percent; being sticky, the intent stays readable after it
     * was sent.
     */
    private fun setBattery(level: Int) =
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100))

    private fun showHome(batteryLevel: Int): HomePageFragment {
        setBattery(batteryLevel)
        // A last update time of now keeps MainActivity's more-than-7-days check from running,
        // since no server rule is set here.
        UserSession.getPrefs().edit().putLong("KEY_LAST_UPDATE_TIME", System.currentTimeMillis()).commit() // no update check
        return mainTab(R.id.fragment_home_page)
    }

    @Test
    fun dashboardShowsDeviceFigures() {
        // Total memory is 4 GB and 1 GB is available, so 3/4 is used and the dashboard reads "75".
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000; availMem = 1_000_000_000 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        // Advancing the clock 26 h 3 min before Home is built yields "01 days 02 hours 03
        // minutes", and the boot date is now minus that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(26 * 60 + 3))
        val home = showHome(42)
        val vb = home.getVb()
        assertEquals(Build.MODEL, vb.tvDeviceName.text.toString())
        assertEquals("42%", vb.tvBatteryNum.text.toString())
        assertEquals("75", vb.tvMemoryNum.text.toString())
        assertEquals(FileSizeUtil.formatSize(Environment.getDataDirectory().usableSpace), vb.tvStorageNum.text.toString())
        assertEquals(Runtime.getRuntime().availableProcessors().toString(), vb.tvCpuNum.text.toString())
        val cpuName = CpuDataNativeProvider().getCpuName()
        assertTrue(cpuName.isNotEmpty())
        assertEquals(
            listOf(
                Pair("System version", Build.VERSION.RELEASE), Pair("Processor", cpuName),
                Pair("Running time", "01 days 02 hours 03 minutes"), Pair("Last boot time", LocalDateTime.now().minusMinutes(26 * 60 + 3).toLocalDate().toString())
            ),
            home.detailViewModel.cpuInfoLiveData.value
        )
        // The download chart holds one point right after Home opens.
        assertEquals(1, vb.chartDownload.getData().getDataSetByIndex(0).entries.size)
        vb.tvDeviceName.performClick()
        assertEquals(MyDeviceActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the shown % follows the sticky battery intent, read again each second
        setBattery(57)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("57%", vb.tvBatteryNum.text.toString())
    }

    // time left is level x 12 minutes, shown in hours and minutes; under a second of uptime reads 0 minutes
    @Test
    fun timeLeftAndUptimeFormatting() {
        // 42 × 12 = 504 min gives 8 h 24 min, 5 × 12 = 60 gives whole hours with no minutes part,
        // and 2 × 12 = 24 gives minutes with no hours part.
        assertEquals("Estimated remaining time: 8 hours 24 minutes", showHome(42).getVb().tvBatteryTip.text.toString())
        assertEquals("Estimated remaining time: 1 hours", showHome(5).getVb().tvBatteryTip.text.toString())
        val home = showHome(2)
        assertEquals("Estimated remaining time: 24 minutes", home.getVb().tvBatteryTip.text.toString())
        // Index 2 is the "Running time" pair; the clock was not advanced here.
        assertEquals("0 minutes", home.detailViewModel.cpuInfoLiveData.value!![2].second)
    }

    // KB/s from two byte counts one interval apart; 0 without a network
    @Test
    fun speedFromTwoByteCounts() {
        val vm = NetworkViewModel()
        // The last count was 1000 bytes one second ago. Now it is 2,048,000 more, and 2,048,000 /
        // 1024 = 2000 KB/s, within 20 to allow for timing.
        TrafficSnapshot.lastRxBytes = 1_000
        TrafficSnapshot.lastRxTime = System.currentTimeMillis() - 1000
        ShadowTrafficStats.setTotalRxBytes(1_000 + 2_048_000)
        // The first sample is already in _download when launch returns.
        vm.viewModelScope.launch(block = DownloadSpeedCoroutine(vm))
        assertEquals(2000f, vm._download.value!!.last().y, 20f)
        // With no active network, the next sample is 0 although the byte count has grown.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        ShadowTrafficStats.setTotalRxBytes(4_000_000)
        TrafficSnapshot.lastRxTime -= 1000 // the wall clock may not move between two quick ticks
        // One second of idling runs the next tick, adding the second point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, vm._download.value!!.size)
        assertEquals(0f, vm._download.value!!.last().y)
    }
}
