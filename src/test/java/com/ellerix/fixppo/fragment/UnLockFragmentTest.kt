/*
 * Opens MainActivity on the Toolbox tab and taps each of the eight tiles in turn. Each tap is
 * checked against the activity started on the application's shadow. The analytics events that
 * reach the log are then read back. Finally the inner layout is scrolled, and after a second of
 * idling the title must have faded. The Served rule points any request the tab makes at the local
 * server.
 */
package com.ellerix.fixppo.fragment

import android.os.Looper
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.DataBackupActivity
import com.ellerix.fixppo.activity.DataRestoreActivity
import com.ellerix.fixppo.activity.DowngradeActivity
import com.ellerix.fixppo.activity.MoreToolsActivity
import com.ellerix.fixppo.activity.RecoveryModeActivity
import com.ellerix.fixppo.activity.ResetDeviceActivity
import com.ellerix.fixppo.activity.Served
import com.ellerix.fixppo.activity.SystemRepairActivity
import com.ellerix.fixppo.activity.UpgradeActivity
import com.ellerix.fixppo.activity.mainTab
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// The Toolbox tab, from the launcher's bottom bar
@RunWith(RobolectricTestRunner::class)
class UnLockFragmentTest {
    /**
     * Starts the local server and points AppConfig.serverUrl at it around the test.
     */
    @get:Rule val served = Served()

    // the eight tiles open their tool pages, logging their events; the title fades as the page scrolls
    @Test
    fun tilesOpenToolPages() {
        val vb = mainTab<UnLockFragment>(R.id.fragment_unlock).getVb()
        // The application's shadow collects activities started from any context, so each tile's
        // target can be read from one place.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        listOf(
            vb.lyRepair to SystemRepairActivity::class.java, vb.lyResetDevice to ResetDeviceActivity::class.java,
            vb.ivBgDowngrade to DowngradeActivity::class.java, vb.ivBgUpgrade to UpgradeActivity::class.java,
            vb.ivBgRecoveryMode to RecoveryModeActivity::class.java, vb.ivBgMoreTools to MoreToolsActivity::class.java,
            vb.ivBgDataBackup to DataBackupActivity::class.java, vb.ivBgDataRestore to DataRestoreActivity::class.java,
        ).forEach { (tile, page) ->
            tile.performClick()
            // Reading nextStartedActivity removes it, so every tap is checked against its own
            // intent.
            assertEquals(page.name, app.nextStartedActivity.component!!.className)
        }
        // Analytics calls appear as log lines under this tag, with the event name after "onEvent:
        // ".
        val events = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg.removePrefix("onEvent: ") }
        // Only five of the eight tiles log an event ending in "_Click", in the order tapped; More
        // Tools, Data Backup and Data Restore log none.
        assertEquals(listOf("System_Repair_Click", "Reset_Device_Click", "Downgrade_Click", "Upgrade_Click", "Recovery_Mode_Click"), events.filter { it.endsWith("_Click") })

        // Scrolling by the layout's full height must move it, or the fade would have nothing to
        // react to.
        vb.subLayout.scrollTo(0, vb.subLayout.height)
        assertTrue(vb.subLayout.scrollY > 0)
        // One second of idling lets the scroll handling run before the alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(vb.tvTitle.alpha < 1f)
    }
}
