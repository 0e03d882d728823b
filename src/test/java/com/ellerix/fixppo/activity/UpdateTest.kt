package com.ellerix.fixppo.activity

import android.view.View
import app.session.UserSession
import com.ellerix.fixppo.R
import config.AppConfig
import dialog.PromptDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.FixppoServer

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Every test here meets a server offering 9.9.9 with these notes; the assertions compare
     * against both strings.
     */
    @get:Rule val served = Served(FixppoServer("9.9.9", notes = "Faster repairs"))
    private val day = 86_400_000L

    @Before
    fun start() {
        // A stored update time left by another test would hold back the weekly check, so each test
        // starts with empty prefs.
        UserSession.getPrefs().edit().clear().commit()
    }

    private fun prompt() = ShadowDialog.getLatestDialog() as PromptDialog?

    // The weekly check: a newer version on the server opens the update dialog with it; a non-forced update stores the time
    @Test
    fun weeklyPromptShowsNewerVersion() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { prompt()?.isShowing == true }
        assertEquals("9.9.9", prompt()!!.binding.tvVersion.text.toString())
        assertEquals("Faster repairs", prompt()!!.binding.tvWhatNews.text.toString())
        // The stored time must fall within the last minute, so this check wrote it and it is not
        // left over.
        assertTrue(System.currentTimeMillis() - UserSession.getPrefs().getLong("KEY_LAST_UPDATE_TIME", 0) < 60_000)
    }

    // The check runs only when more than 7 days have passed since the stored time
    @Test
    fun sevenDayWindow() {
        UserSession.getPrefs().edit().putLong("KEY_LAST_UPDATE_TIME", System.currentTimeMillis() - 6 * day).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A missing dialog can't be awaited, so the check gets half a second and the main looper
        // is drained before asserting none appeared.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertNull(prompt())
        // Eight days is past the window, so the second launch must prompt.
        UserSession.getPrefs().edit().putLong("KEY_LAST_UPDATE_TIME", System.currentTimeMillis() - 8 * day).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { prompt() != null }
    }

    // Check update: the version, "new version" when the server has a newer one; the row opens the update dialog, the links their pages
    @Test
    fun checkUpdatePage() {
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        val vb = activity.binding
        assertEquals(activity.getString(R.string.app_version) + " 1.0.0", vb.tvVersion.text.toString())
        await { vb.tvNewVersion.visibility == View.VISIBLE }
        assertEquals("9.9.9" to View.GONE, vb.tvNewVersion.text.toString() to vb.tvLatestVersion.visibility)
        vb.lyCheck.performClick()
        assertEquals("9.9.9", prompt()!!.binding.tvVersion.text.toString())
        assertEquals(listOf(AppConfig.USER_AGREEMENT_BASE, AppConfig.TERMS_BASE).map { "WebActivity " + it + AppConfig.URL_SUFFIX }, linkUrls(vb.tvPrivacy))
        vb.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
