package com.ellerix.fixppo.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.listener.UserInfoRequestCoroutine
import app.session.UserSession
import app.util.CoroutineUtils
import com.ellerix.fixppo.R
import com.ellerix.fixppo.view.MyImgViewGroup
import dialog.ConfirmDialog
import dialog.IosSendEmailSuccessDialog
import dialog.GotoLoginOrRegisterDialog
import dialog.SendEmailSuccessDialog
import dialog.GetDownloadDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.FixppoServer

// The tool pages' Download: the link is mailed to the signed-in user (server outbox), or the page's gate stops it
@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {
    private val email = "ann@example.com"
    private val server = FixppoServer()
    @get:Rule val served = Served(server)

    @Before
    fun start() {
        UserSession.getPrefs().edit().clear().commit()
    }

    // VIP from the server only: a paid, confirmed order, then the user info refresh
    private fun becomeVip() {
        purchase("6007738")
        val ts = System.currentTimeMillis()
        // VIP comes only from the server: the signed refresh reads it after the confirmed order.
        runBlocking { UserInfoRequestCoroutine(ts, CoroutineUtils.sign(ts.toString())).invoke(this) }
        assertTrue(UserSession.isVip())
    }

    private fun <A : Activity> open(page: Class<A>) = Robolectric.buildActivity(page).setup().get()

    private fun download(page: Activity) {
        page.findViewById<View>(R.id.tv_download).performClick()
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun mailsLink(page: Class<out Activity>) {
        // Counted first, so only this page's mail satisfies the wait.
        val sent = server.outbox.size
        // Kept so the wait needs a new dialog, not one left by the page before.
        val shown = ShadowDialog.getLatestDialog()
        download(open(page))
        await { server.outbox.size > sent && ShadowDialog.getLatestDialog() !== shown }
        assertEquals(email, server.outbox.last().to)
        assertTrue(server.outbox.last().body.contains("download-program"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing && ShadowDialog.getLatestDialog() is IosSendEmailSuccessDialog)
    }

    private fun opensBuyPage(page: Class<out Activity>) {
        val activity = open(page)
        download(activity)
        assertEquals(NewMyBuyProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // Reset Device, iOS Upgrade and Data Backup need sign-in (else the buy page), Recovery Mode too (else the login prompt)
    @Test
    fun signInPagesStopWhenSignedOut() {
        listOf(ResetDeviceActivity::class.java, UpgradeActivity::class.java, DataBackupActivity::class.java).forEach(::opensBuyPage)
        download(open(RecoveryModeActivity::class.java))
        assertTrue(ShadowDialog.getLatestDialog() is GotoLoginOrRegisterDialog)
        // None of the gated pages sent mail.
        assertEquals(0, server.outbox.size)
    }

    // Signed in, each sign-in page mails the link and shows its "email sent" dialog; Data Restore has no gate
    @Test
    fun signInPagesMailTheLink() {
        signIn()
        val reset = open(ResetDeviceActivity::class.java)
        assertEquals(12, reset.binding.recyclerView.adapter!!.itemCount)
        listOf(ResetDeviceActivity::class.java, UpgradeActivity::class.java, DataBackupActivity::class.java,
            RecoveryModeActivity::class.java, DataRestoreActivity::class.java).forEach(::mailsLink)
        // One mail for each of the five pages.
        assertEquals(5, server.outbox.size)
    }

    // A tile's label size given in the layout (20sp on an xhdpi screen) is applied once: 40 px
    @Test
    @Config(qualifiers = "xhdpi")
    fun tileLabelSize() {
        // 20sp at xhdpi density 2 gives 40 px; applying the size twice would give 80.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textSize, "20sp").build()
        val label = MyImgViewGroup(RuntimeEnvironment.getApplication(), attrs).getChildAt(1) as TextView
        assertEquals(40f, label.textSize)
    }

    // An error from the server shows the page's toast
    @Test
    fun errorShowsToast() {
        val page = open(DataRestoreActivity::class.java)
        download(page)
        // Signed out, the server's error reaches the page, which shows unknown_error.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
    }

    // System Repair and iOS Downgrade need VIP: signed in without it, the buy page and no mail
    @Test
    fun vipPagesStopWithoutVip() {
        signIn()
        listOf(SystemRepairActivity::class.java, DowngradeActivity::class.java).forEach(::opensBuyPage)
        assertEquals(0, server.outbox.size)
    }

    // With VIP they mail the link; System Repair lists its six problem groups expanded, with their tag chips
    @Test
    fun vipPagesMailTheLink() {
        signIn()
        becomeVip()
        val repair = open(SystemRepairActivity::class.java)
        val list = repair.binding.recyclerView
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals(24, (list.findViewHolderForAdapterPosition(1) as app.adapter.MarketsChildViewHolder).binding.tagLayout2.childCount)
        listOf(SystemRepairActivity::class.java, DowngradeActivity::class.java).forEach(::mailsLink)
    }

    // More Tools: item 0 asks, then mails; items 1-5 mail for VIP, else the upgrade prompt (Tools plans, or the login prompt)
    @Test
    fun moreTools() {
        fun item(page: MoreToolsActivity, n: Int) {
            page.binding.recyclerView.findViewHolderForAdapterPosition(n)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        var page = open(MoreToolsActivity::class.java)
        assertEquals(6, page.binding.recyclerView.adapter!!.itemCount)
        // Signed out: the confirm leads to the login prompt.
        item(page, 1)
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvBuyNow.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GotoLoginOrRegisterDialog)

        signIn()
        page = open(MoreToolsActivity::class.java)
        item(page, 2)
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvBuyNow.performClick()
        val buy = shadowOf(page).nextStartedActivity
        assertEquals(NewMyBuyProductActivity::class.java.name, buy.component!!.className)
        // Signed in without VIP: the buy page opens on the Tools tab, showPage 1.
        assertEquals(1, buy.getIntExtra("showPage", 0))

        // Item 0 asks first, then mails; it needs no VIP.
        item(page, 0)
        (ShadowDialog.getLatestDialog() as GetDownloadDialog).binding.tvGetDownload.performClick()
        await { server.outbox.size == 1 && ShadowDialog.getLatestDialog() is SendEmailSuccessDialog }

        becomeVip()
        page = open(MoreToolsActivity::class.java)
        item(page, 5)
        // With VIP, item 5 mails straight away, the second mail overall.
        await { server.outbox.size == 2 }
        assertEquals(email, server.outbox.last().to)
    }
}
