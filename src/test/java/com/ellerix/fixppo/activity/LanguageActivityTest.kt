/*
 * Drives LanguageActivity under Robolectric: each test builds the activity, lays out its list so
 * rows exist as child views, taps a row, and checks what the prefs, AppLocales and LanguageUtil
 * then report. The application locales and the JVM default locale are process-wide, so both tests
 * reset the locales in a finally block, and the second test also puts the device default back, so
 * no later test starts with a changed language.
 */
package com.ellerix.fixppo.activity

import android.view.View
import androidx.appcompat.app.AppLocales
import androidx.core.os.LocaleListCompat
import app.session.UserSession
import app.ui.LanguageUtil
import com.ellerix.fixppo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    // 16 languages, the current one ticked; a tap stores and applies the language, toasts and closes
    @Test
    fun tapStoresAndAppliesLanguage() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.binding.recycleView
        // Without a measure and layout pass the RecyclerView creates no child views, so getChildAt
        // would return null; the tall 5000px area lets it create the rows before they are read.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        assertEquals(16, list.adapter!!.itemCount)
        // Reads each laid-out row's check icon; with the prefs as this test finds them, only row 0
        // is expected to show it.
        val ticks = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.iv_check).visibility }
        assertEquals(View.VISIBLE, ticks[0])
        assertTrue(ticks.drop(1).all { it == View.GONE })
        try {
            list.getChildAt(1).performClick()
            // A tap on row 1 is checked in three places: the stored languageId, the "fr"
            // application locale, and LanguageUtil's own index.
            assertEquals(1, UserSession.getPrefs().getInt("languageId", 0))
            assertEquals("fr", AppLocales.getApplicationLocales()[0]!!.language)
            assertEquals(1, LanguageUtil.getLanguageIndex())
            assertEquals(activity.getString(R.string.has_set_language), ShadowToast.getTextOfLatestToast())
            assertTrue(activity.isFinishing)
        } finally {
            AppLocales.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }

    // Traditional Chinese (7), chosen here or the device's Taiwan or Hong Kong Chinese, is not Simplified (8)
    @Test
    fun traditionalChinese() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.binding.recycleView
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // Saved so the finally block can restore the JVM-wide default locale.
        val device = Locale.getDefault()
        try {
            list.getChildAt(7).performClick()
            assertEquals(7, LanguageUtil.getLanguageIndex())
            // With the app locale cleared, the following asserts expect LanguageUtil to derive the
            // index from Locale.getDefault() instead.
            AppLocales.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            Locale.setDefault(Locale.TAIWAN)
            assertEquals(7, LanguageUtil.getLanguageIndex())
            Locale.setDefault(Locale("zh", "HK"))
            assertEquals(7, LanguageUtil.getLanguageIndex())
            Locale.setDefault(Locale.CHINA)
            // zh-CN is expected to give 8, so the region, and not only the zh language, picks
            // between the two Chinese entries.
            assertEquals(8, LanguageUtil.getLanguageIndex())
        } finally {
            AppLocales.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            Locale.setDefault(device)
        }
    }
}
