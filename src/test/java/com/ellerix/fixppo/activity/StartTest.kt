/*
 * Drives the app's start-up inside Robolectric. The splash screen's privacy consent leads into
 * MainActivity. MainActivity then gets checked for its loading dialog, its bottom-bar tabs and its
 * two-press Back exit, and finally for the install-referrer values it writes into AppConfig.
 * Before each test the Served rule points the app at a local server, and the user prefs are wiped
 * so every run begins as a first launch. AppConfig's static fields outlive a single test, so the
 * test that changes them puts them back in a finally block. An app exit is detected by turning
 * System.exit into a SecurityException while the exiting call runs.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import app.session.UserSession
import app.ui.TrackInfoFetcher
import com.ellerix.fixppo.R
import com.ellerix.fixppo.fragment.HomePageFragment
import com.ellerix.fixppo.fragment.MineFragment
import com.ellerix.fixppo.fragment.UnLockFragment
import config.AppConfig
import dialog.PrivacyDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import viewmodel.MainViewModel
import java.security.Permission
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Before each test the rule starts a local server and sets AppConfig.serverUrl to it;
     * afterwards it stops the server and restores AppConfig.SERVER.
     */
    @get:Rule val served = Served()

    @Before
    fun start() {
        // commit() rather than apply() writes the clear before the first activity reads the
        // consent flag or the session.
        UserSession.getPrefs().edit().clear().commit()
    }

    // First run: the privacy dialog; Agree stores consent and opens MainActivity on Home; later starts open it after 2 s; Disagree ends
    @Test
    fun firstRunConsent() {
        // setup() runs create, start and resume, so the privacy dialog is already showing when
        // get() returns.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        dialog.binding.btnOk.performClick()
        assertTrue(UserSession.getPrefs().getBoolean("KEY_IS_AGREE_PRIVACY", false))
        // nextStartedActivity removes the intent it returns, so each started activity can be read
        // only once.
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(splash.isFinishing)
        // Building MainActivity from the splash's own intent checks that this exact launch lands
        // on the Home tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals(R.id.fragment_home_page, activity.binding.bnvDashboard.selectedItemId)
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment is HomePageFragment)

        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Consent is now stored, so no dialog appears. Idling 1900 ms and then 100 more shows
        // nothing starts before 2000 ms and MainActivity starts at 2000 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(later).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)

        // Wiping consent again makes the next splash show the dialog, this time for the Disagree
        // path.
        UserSession.getPrefs().edit().clear().commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertExits { (ShadowDialog.getLatestDialog() as PrivacyDialog).binding.btnDisagree.performClick() }
    }

    // The loading dialog shows while loading; the tabs switch, each kept; Back shows the exit toast, a second Back within 2 s leaves
    @Test
    fun tabsAndDoubleBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ViewModelProvider(activity) returns the MainViewModel the activity already holds, so
        // setting loadingState here drives the activity's own dialog.
        val loading = ViewModelProvider(activity)[MainViewModel::class.java].loadingState
        loading.value = true
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        loading.value = false
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val fm = activity.supportFragmentManager
        val home = fm.primaryNavigationFragment as HomePageFragment
        // Setting selectedItemId goes through the same selection listener as a tap on the bar.
        activity.binding.bnvDashboard.selectedItemId = R.id.fragment_unlock
        assertTrue(fm.primaryNavigationFragment is UnLockFragment)
        assertTrue(home.isHidden)
        activity.binding.bnvDashboard.selectedItemId = R.id.fragment_mine_page
        assertTrue(fm.primaryNavigationFragment is MineFragment)
        activity.binding.bnvDashboard.selectedItemId = R.id.fragment_home_page
        // assertSame shows that Home was hidden and shown again rather than rebuilt.
        assertSame(home, fm.primaryNavigationFragment)
        assertTrue(home.isVisible)

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(activity.getString(R.string.exit_alert), ShadowToast.getTextOfLatestToast())
        // Two seconds pass, so the first press's window has closed; the second press only shows
        // the toast again, which makes the count 2.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(2, ShadowToast.shownToastCount())
        // This third press follows the second at once, inside its window, so the app exits.
        assertExits { activity.onKeyDown(KeyEvent.KEYCODE_BACK, back) }
        // Before exiting, the exit path starts a CATEGORY_HOME intent.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    // At start Remote Config gives its defaults and the install referrer sets the source and language (Google Play and EN when none was saved)
    @Test
    fun remoteConfigAndInstallSource() {
        // The "ellerix_track" prefs hold the referrer; is_referrer = true with a JSON referrer
        // string is what start-up reads its source and language from.
        val track = RuntimeEnvironment.getApplication().getSharedPreferences("ellerix_track", 0)
        track.edit().putBoolean("is_referrer", true).putString("referrer", "{\"utm_source\":\"facebook\",\"lang\":\"FR\"}").commit()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // These two Remote Config values are read right after setup, before any fetch result
            // could arrive.
            assertFalse(MainActivity.toolBuyOpen)
            assertEquals("", AppConfig.iosOpenUrl)
            // appCode is written off the main thread, so await keeps idling the looper until it
            // reads "facebook".
            await { AppConfig.appCode == "facebook" }
            assertEquals("FR", AppConfig.language)
            // With the track prefs empty, a direct fetch falls back to google-play and EN.
            track.edit().clear().commit()
            runBlocking { TrackInfoFetcher(activity).fetchTrackInfo() }
            assertEquals("google-play" to "EN", AppConfig.appCode to AppConfig.language)
            // Even with is_report set, a fetch on empty track prefs overwrites the "facebook" set
            // just before with google-play.
            track.edit().putBoolean("is_report", true).commit()
            AppConfig.appCode = "facebook"
            runBlocking { TrackInfoFetcher(activity).fetchTrackInfo() }
            assertEquals("google-play", AppConfig.appCode)
        } finally {
            // The AppConfig fields are static, so they are reset even after a failed assertion, to
            // keep FR and facebook out of later tests.
            AppConfig.appCode = "google-play"
            AppConfig.language = "EN"
        }
    }

    // exitProcess would end the test JVM: System.exit is refused, and that refusal is what shows the app leaving
    private fun assertExits(block: () -> Unit) {
        // checkPermission does nothing, so every other operation still runs; only checkExit
        // throws.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
            // fail() is reached only if block returns normally; its AssertionError is not a
            // SecurityException, so it passes through the catch.
            fail("the app did not exit")
        } catch (e: SecurityException) {
        } finally {
            // The manager is removed on every path, including an unexpected exception from block.
            System.setSecurityManager(null)
        }
    }
}
