/*
 * Checks two simple screens. WebActivity loads the url extra into its WebView, and its progress
 * bar follows the chrome client's progress. AboutActivity shows the version, the current year and
 * two links that open WebActivity. Back closes both screens.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import com.ellerix.fixppo.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    // loads the url extra (no plain-HTTP content inside a secure page), shows the loading progress until the page is done, Back closes
    @Test
    fun loadsUrlWithProgressAndBack() {
        // The address is passed to the activity under the "url" extra.
        val url = "https://support.examplesoft.example/contact-us/"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.binding.webView
        // The WebView shadow records the last loadUrl call; nothing is fetched.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        // Robolectric loads no pages, so the chrome client is called directly: at 40 the bar shows
        // 40 and is visible, and at 100 it is gone.
        web.webChromeClient!!.onProgressChanged(web, 40)
        assertEquals(40, activity.binding.progressBar.progress)
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
        web.webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    // About: the version, the copyright with this year, the Privacy and Terms links open their pages, Back closes
    @Test
    fun aboutPage() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val vb = activity.binding
        assertEquals(activity.getString(R.string.app_version) + " 1.0.0", vb.tvVersion.text.toString())
        // The year comes from the clock at run time, so the check holds in any year.
        assertTrue(vb.allCopy.text.contains(Calendar.getInstance()[Calendar.YEAR].toString()))
        // linkUrls clicks each link in text order and reports "<activity simple name> <url
        // extra>", so the expected list follows that order.
        assertEquals(listOf(AppConfig.USER_AGREEMENT_BASE, AppConfig.TERMS_BASE).map { "WebActivity " + it + AppConfig.URL_SUFFIX }, linkUrls(vb.tvPrivacy))
        vb.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
