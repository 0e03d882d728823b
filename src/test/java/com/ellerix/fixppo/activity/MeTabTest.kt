/*
 * Checks the Me tab, a MineFragment inside the main screen, when signed out, when signed in, and
 * for each VIP card status. Each test reaches the fragment through mainTab and reads its view
 * binding. The opens helper turns a click into the Intent the host activity started, and page()
 * reduces that intent to a bare class name for comparison. start() runs before every test: it
 * empties the prefs, writes a current KEY_LAST_UPDATE_TIME and nulls modulePrivilegeInfo, so the
 * VIP card depends only on what a test sets.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.session.UserSession
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.UserInfoBean
import com.ellerix.fixppo.fragment.MineFragment
import com.squareup.moshi.Moshi
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    @get:Rule val served = Served()

    @Before
    fun start() {
        // commit() writes synchronously, unlike apply(), so the cleared prefs and the timestamp
        // are in place before the fragment is created.
        UserSession.getPrefs().edit().clear().putLong("KEY_LAST_UPDATE_TIME", System.currentTimeMillis()).commit()
        UserSession.modulePrivilegeInfo = null
    }

    // The page a tap opens
    private fun MineFragment.opens(tap: () -> Unit): Intent {
        tap()
        // nextStartedActivity removes and returns the oldest intent queued on the shadow activity,
        // or null if none was started, so every intent must be consumed in the order it was
        // started.
        return shadowOf(requireActivity()).nextStartedActivity
    }

    /**
     * shortClassName can be relative, such as ".activity.WebActivity"; keeping only the text after
     * the last dot gives "WebActivity" whatever the package.
     */
    private fun Intent.page() = component!!.shortClassName.substringAfterLast('.')

    // Signed out: the login and sign-up links, Standard with Buy now (the buy page); the menu rows open their pages
    @Test
    fun signedOutHeaderAndMenuRows() {
        val mine = mainTab<MineFragment>(R.id.fragment_mine_page)
        val vb = mine.getVb()
        assertEquals(mine.getString(R.string.please_login, mine.getString(R.string.login), mine.getString(R.string.sign_up)), vb.tvEmail.text.toString())
        // The email line is a Spanned carrying two ClickableSpans; clicking them in order must
        // give isSignIn true and then false, so the first is login and the second sign up.
        val links = (vb.tvEmail.text as Spanned).getSpans(0, vb.tvEmail.length(), ClickableSpan::class.java)
        assertEquals(listOf(true, false), links.map { mine.opens { it.onClick(vb.tvEmail) }.getBooleanExtra("isSignIn", false) })
        assertEquals(listOf(View.GONE, View.GONE), listOf(vb.tvName.visibility, vb.lyOrder.visibility))
        assertEquals(mine.getString(R.string.standard) to mine.getString(R.string.buyNow), vb.tvVip.text to vb.btVip.text)
        val buy = mine.opens { vb.btVip.performClick() }
        // showPage 0 is the extra the buy page reads; the -1 default shows up only if the extra is
        // missing.
        assertEquals("NewMyBuyProductActivity" to 0, buy.page() to buy.getIntExtra("showPage", -1))
        assertEquals("NewMyBuyProductActivity", mine.opens { vb.layVip.performClick() }.page())
        val contact = mine.opens { vb.lyContact.performClick() }
        // Contact opens WebActivity with the url extra built by joining AppConfig.host and
        // AppConfig.path.
        assertEquals("WebActivity" to AppConfig.host + AppConfig.path, contact.page() to contact.getStringExtra("url"))
        assertEquals(listOf("AboutActivity", "LanguageActivity", "UpdateActivity"),
            listOf(vb.lyAbout, vb.lyLanguage, vb.lyUpdate).map { row -> mine.opens { row.performClick() }.page() })
    }

    // Signed in, each resume fetches the user info and the Me tab redraws (email, name, orders row); MoreTools refreshes it too
    @Test
    fun userInfoRefresh() {
        signIn()
        val mine = mainTab<MineFragment>(R.id.fragment_mine_page)
        val vb = mine.getVb()
        // The name arrives only after the user-info request returns, so the test waits for it
        // before reading the other fields.
        await { vb.tvName.text.toString() == "Ann Lee" }
        assertEquals("ann@example.com", vb.tvEmail.text.toString())
        assertEquals(View.VISIBLE, vb.lyOrder.visibility)
        assertEquals(listOf("BenefitsActivity", "BenefitsActivity", "UserInfoActivity"),
            listOf(vb.layVip, vb.lyOrder, vb.lyInformation).map { row -> mine.opens { row.performClick() }.page() })

        // Blanking first_name and then starting MoreToolsActivity shows that the full name comes
        // back from a fresh fetch made by that screen.
        UserSession.getInstance().edit().putString("first_name", "").save()
        Robolectric.buildActivity(MoreToolsActivity::class.java).setup()
        await { UserSession.getFullName() == "Ann Lee" }
    }

    // The VIP card by permission_composite_status: its text, its button, and where the button leads
    @Test
    fun vipCardStatusBranches() {
        val mine = mainTab<MineFragment>(R.id.fragment_mine_page)
        val vb = mine.getVb()
        // Parses a Permission from JSON with the given status and pay channel, stores it as
        // modulePrivilegeInfo, redraws the card through reShowUserInfo, and returns the card text
        // with the button text, or null when the button is hidden.
        fun card(status: String, channel: String = "18"): Pair<String, String?> {
            UserSession.modulePrivilegeInfo = Moshi.Builder().build().adapter(UserInfoBean.Permission::class.java).fromJson(
                """{"permission_id":"p1","permission_composite_status":"$status","failure_time_text":"2030-01-01","pay_channel":"$channel",
                "sku_id":"6007738","buy_url":"https://buy.example/p1","automatically_subscribe":"2"}""")
            mine.reShowUserInfo()
            return vb.tvVip.text.toString() to vb.btVip.text.toString().takeIf { vb.btVip.visibility == View.VISIBLE }
        }
        val expires = mine.getString(R.string.will_expire, "2030-01-01")
        val buyNow = mine.getString(R.string.buyNow)
        // Statuses 1 and 2 hide the button, 3 offers resume automatic renewal with the expiry
        // text, and 5 and 6 offer Buy now.
        assertEquals(mine.getString(R.string.keepGoing) to null, card("1"))
        assertEquals(mine.getString(R.string.go4Best) to null, card("2"))
        assertEquals(expires to mine.getString(R.string.resumeAutomaticRenewal), card("3"))
        // With the default channel 18, resuming starts no page and instead sets
        // MainActivity.currentProductId to the permission's sku_id.
        vb.btVip.performClick()
        assertEquals("6007738", (mine.requireActivity() as MainActivity).currentProductId)
        // With channel 7, the same status 3 makes the button open the permission's buy_url as the
        // intent data.
        card("3", "7")
        assertEquals("https://buy.example/p1", mine.opens { vb.btVip.performClick() }.dataString)
        assertEquals(expires to buyNow, card("5"))
        assertEquals("NewMyBuyProductActivity", mine.opens { vb.btVip.performClick() }.page())
        assertEquals(mine.getString(R.string.trialEnd) to buyNow, card("6"))
        assertEquals("NewMyBuyProductActivity", mine.opens { vb.btVip.performClick() }.page())
    }
}
