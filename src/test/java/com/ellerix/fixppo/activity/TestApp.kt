package com.ellerix.fixppo.activity

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.api.ApiService
import app.net.ApiProvider
import app.session.UserSession
import com.android.billingclient.api.PlayStoreStandIn
import com.ellerix.fixppo.bean.SkuBean
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.FixppoServer

// Runs the server replacement around each test, the app's requests sent to it
class Served(private val server: FixppoServer = FixppoServer()) : ExternalResource() {
    /**
     * Every request from the app goes to the local server for the test's duration; after()
     * restores the real address.
     */
    override fun before() { server.start(); AppConfig.serverUrl = server.url }
    override fun after() { server.stop(); AppConfig.serverUrl = AppConfig.SERVER }
}

// Runs the main looper until get() gives a value other than null or false (network answers arrive on other threads)
fun <T> await(get: () -> T?): T {
    // 200 tries 25 ms apart, about 5 s plus idling time, before it gives up.
    repeat(200) {
        get()?.takeIf { it != false }?.let { return it }
        ShadowLooper.idleMainLooper()
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

fun register() = runBlocking {
    ApiProvider.get<ApiService>().register("ann@example.com", "secret1", "Lee", "Ann", "", "400023", "EN", "EN", "google-play", "android")
}

// Registers on the server and keeps the session as the login screen does
fun signIn() = register().data!!.let {
    // Writes the login flag, email and token that the app reads as signed in.
    UserSession.getInstance().edit().putBoolean("login", true).putString("email", it.email).putString("token", it.token).save()
}

// From the launcher: MainActivity, its bottom bar on the given tab, and that tab's fragment (tagged with its class name)
inline fun <reified F : Fragment> mainTab(tab: Int): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.bnvDashboard.selectedItemId = tab
    ShadowLooper.idleMainLooper()
    // The tab's fragment is found by its class name as tag; a different tag gives null and the
    // cast fails.
    return main.supportFragmentManager.findFragmentByTag(F::class.java.name) as F
}

// The page and url each link of the text opens
fun linkUrls(text: TextView) = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).map {
    // Each span's click starts one activity, read back in the order of the spans.
    it.onClick(text)
    shadowOf(text.context as Activity).nextStartedActivity.let { i -> i.component!!.className.substringAfterLast('.') + " " + i.getStringExtra("url") }
}

fun buyPage(page: Int) =
    Robolectric.buildActivity(NewMyBuyProductActivity::class.java, Intent().putExtra("showPage", page)).setup().get()

// A test's own Google Play purchase of sku, ordered and confirmed through the buy page
fun purchase(sku: String) {
    PlayStoreStandIn.setPurchase(sku)
    val page = buyPage(0)
    // Calls the pay callback directly, past the buy UI and its fast-click guard.
    page.onGoPayCallback(SkuBean().apply { sku_id = sku; automatically_subscribe = "1" })
    // Waits for the confirmed order's next screen, so the purchase is complete on return.
    await { shadowOf(page).nextStartedActivity }
}
