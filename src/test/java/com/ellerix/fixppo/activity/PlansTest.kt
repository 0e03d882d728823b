/*
 * Runs the purchase flow end to end: the buy page with its Basic and Tools tabs, orders created
 * and confirmed through the order API, the success page, My benefits with add-more, renew and
 * cancel, and My orders. Screens are reached the way a user reaches them, from a Me-tab row
 * through meTab, and each started Intent is passed to Robolectric.buildActivity. setUp rebuilds
 * the Retrofit client with an interceptor that records the Host header and path of every payment
 * request in orderHosts, so tests can assert which host and endpoints an order used. tearDown
 * drops that Retrofit and the services built from it.
 */
package com.ellerix.fixppo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SkuAdapter
import app.adapter.ToolkitProductAdapter
import app.listener.checkOrder
import app.net.ApiProvider
import app.session.UserSession
import app.util.ClickGuard
import app.viewmodel.BasicBenefitsViewModel
import com.android.billingclient.api.PlayStoreStandIn
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.bean.PermissionBean
import com.ellerix.fixppo.bean.SkuBean
import com.ellerix.fixppo.databinding.DialogDissubscibeSendCodeBinding
import com.ellerix.fixppo.databinding.FragmentMineBinding
import com.ellerix.fixppo.fragment.BasicBenefitsFragment
import com.ellerix.fixppo.fragment.FullTooklkitFragment
import com.ellerix.fixppo.fragment.MineFragment
import com.ellerix.kidsguard.net.ListResponse
import config.AppConfig
import dialog.PermissionPickerDialog
import dialog.ResultDialog
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.FixppoServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    /**
     * Kept as a field so tests can read server data back, such as the emailed code through
     * lastCode.
     */
    private val server = FixppoServer()
    @get:Rule val served = Served(server)
    private val email = "ann@example.com"
    /**
     * Holds one "host path" string per payment request, in the order the requests were sent.
     */
    private val orderHosts = mutableListOf<String>()

    @Before
    fun setUp() {
        // Each test starts signed out; tests that need an account call signIn.
        UserSession.clear()
        // The fast-click guard keeps an earlier test's last click, made at the same clock time
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(ClickGuard, 0L)
        // Notes the host each order-server request was meant for
        val retrofit = ApiProvider.build()
        // The new client copies the existing OkHttpClient's settings and adds one interceptor that
        // only records the request and passes it on unchanged.
        ApiProvider.config.retrofit = retrofit.newBuilder().client((retrofit.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor(Interceptor { chain ->
                chain.request().run { if ("/payment/" in url.encodedPath) orderHosts += "${header("Host")} ${url.encodedPath}" }
                chain.proceed(chain.request())
            }).build()).build()
        // Emptied so that no service built from an earlier retrofit is reused.
        ApiProvider.config.services.clear()
    }

    @After
    fun tearDown() {
        ApiProvider.config.retrofit = null
        ApiProvider.config.services.clear()
    }

    /**
     * Advances the main looper's clock by one second and runs what falls due, so the next click is
     * not treated as a fast repeat.
     */
    private fun pastFastClick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // From the launcher: Main → the Me tab, whose row starts the next screen
    private fun meTab(row: (FragmentMineBinding) -> View): Intent {
        val mine = mainTab<MineFragment>(R.id.fragment_mine_page)
        row(mine.getVb()).performClick()
        // generateSequence stops at the first null, so last() returns the most recent started
        // intent when the row started several; it throws if none was started.
        return generateSequence { next(mine.requireActivity()) }.last()
    }

    /**
     * Tab fragments are looked up by the tag "f" plus their index; the wait lasts until the
     * fragment exists and has its view, and the unchecked cast lets the caller name the fragment
     * type.
     */
    private fun <F> NewMyBuyProductActivity.tab(i: Int) = await { supportFragmentManager.findFragmentByTag("f$i")?.takeIf { it.view != null } } as F

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    // Basic tab: the feature grid, the plans kept from sku-list and named by license, the year plan chosen, events, links; Buy signed out
    @Test
    fun basicTab() {
        // The VIP row's intent starts the buy page, so the showPage extra checked next is the one
        // the Me tab set.
        val page = Robolectric.buildActivity(NewMyBuyProductActivity::class.java, meTab { it.layVip }).setup().get()
        assertEquals(0, page.intent.getIntExtra("showPage", -1))
        val basic = page.tab<BasicBenefitsFragment>(0).getVb()
        val plans = await { (basic.rvProduct.adapter as SkuAdapter).takeIf { it.itemCount == 6 } }
        assertEquals(12, basic.recyclerView.adapter!!.itemCount)
        // The plans keep this sku order, and the plan selected by default is the one-year plan.
        assertEquals(listOf("6006824", "6007738", "6006818", "6008140", "6008141", "6008142"), plans.items.map { it.sku_id })
        assertEquals(page.getString(R.string.one_year), plans.items[plans.selectedPosition].name)
        assertEquals("6007738", plans.items[plans.selectedPosition].sku_id)

        // Only the kept sku ids with a known license stay
        ViewModelProvider(page)[BasicBenefitsViewModel::class.java].skuLiveData.value = ListResponse<List<SkuBean>>().apply {
            code = 200
            data = listOf("6000001" to "1", "6008142" to "3").map { (id, license) ->
                SkuBean().apply { sku_id = id; license_id = license; buy_list = listOf(SkuBean.BuyItem()) }
            }
        }
        assertEquals(listOf(page.getString(R.string.lift_time)), plans.items.map { it.name })

        // Lays out the plan list so position 0 has a view holder to click.
        basic.rvProduct.measure(0, 0); basic.rvProduct.layout(0, 0, 1000, 400)
        // Clears earlier logs so the event check sees only what this click logged.
        ShadowLog.clear()
        basic.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ShadowLog.getLogs().any { it.msg == "onEvent: Buy_Click_lifetime" })

        basic.tvCancelSubscribe.performClick()
        // Cancel subscription leads to the Play Store app's subscriptions page.
        next(page).run {
            assertEquals("https://play.google.com/store/account/subscriptions", dataString)
            assertEquals("com.android.vending", `package`)
        }
        assertEquals(listOf(AppConfig.SERVICE_URL_EULA + "EN", AppConfig.USER_AGREEMENT_BASE + "EN",
            "https://www.appvendor.example/company/auto-renewal/EN").map { "WebActivity $it" }, linkUrls(basic.tvPrivacy))

        // The earlier clicks on this page happened less than a second of looper time ago, so Buy
        // is clicked only after the clock moves on.
        pastFastClick()
        basic.tvBuy.performClick()
        next(page).run {
            // Signed out, Buy goes to LoginActivity in sign-in mode instead of creating an order.
            assertEquals(LoginActivity::class.java.name, component!!.className)
            assertTrue(getBooleanExtra("isSignIn", false))
        }
    }

    // Tools tab: the grid, the fixed plans (the year plan chosen), once each when its view is made again; hidden offline; back to Basic
    @Test
    fun toolsTab() {
        val page = buyPage(1)
        val tools = page.tab<FullTooklkitFragment>(1).getVb()
        assertTrue(page.binding.tvTools.isSelected)
        assertEquals(12, tools.recyclerView.adapter!!.itemCount)
        val plans = tools.rvProduct.adapter as ToolkitProductAdapter
        assertEquals(listOf("$49.99", "$89.99", "$119.99"), plans.items.map { it.actualPrice })
        assertEquals("2", plans.items[plans.selectedPosition].licenseId)
        assertEquals(View.VISIBLE, tools.rvProduct.visibility)
        val fragment = page.tab<FullTooklkitFragment>(1)
        // Detaching and reattaching recreates the fragment's view; counts of 12 and 3 afterwards
        // show the lists are filled once rather than added to.
        page.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        page.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(12, fragment.getVb().recyclerView.adapter!!.itemCount)
        assertEquals(3, fragment.getVb().rvProduct.adapter!!.itemCount)
        page.binding.tvBasic.performClick()
        assertEquals(0, page.binding.viewpager.currentItem)

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the next buy page is expected to hide the Tools plan list.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = buyPage(1).tab<FullTooklkitFragment>(1).getVb()
        assertEquals(View.GONE, offline.rvProduct.visibility)
    }

    /**
     * Waits for the Basic plans to load, with the one-year plan selected by default as basicTab
     * checks, and then clicks Buy after the fast-click pause.
     */
    private fun buyYearPlan(page: NewMyBuyProductActivity) {
        val basic = page.tab<BasicBenefitsFragment>(0).getVb()
        await { (basic.rvProduct.adapter as SkuAdapter).takeIf { it.itemCount > 0 } }
        pastFastClick()
        basic.tvBuy.performClick()
    }

    // Unpaid: the code's own message, no PaySuccess, no VIP; the order went to shop-com
    @Test
    fun unpaidPurchase() {
        signIn()
        val page = buyPage(0)
        buyYearPlan(page)
        // No purchase is set through PlayStoreStandIn in this test, so the flow ends at the
        // failure toast.
        assertEquals(page.getString(R.string.Common_Purchase_Failed_ti_file_01), await { ShadowToast.getTextOfLatestToast() })
        assertNull(next(page))
        assertFalse(UserSession.isVip())
        // Only /create was sent, and with no source_id set the order went to the shop-com host.
        assertEquals(listOf("orderapi.shop-com.example /api/v2/payment/create"), orderHosts)
    }

    // Only a confirmed order reaches PaySuccess: a purchase token Play never issued is refused (422) for a real order
    @Test
    fun unverifiedPurchaseRefused() {
        signIn()
        val page = buyPage(0)
        buyYearPlan(page)
        await { ShadowToast.getTextOfLatestToast() }
        // A token the test makes up, so the server has no matching purchase.
        val json = JSONObject().put("purchaseToken", "never-issued")
        // checkOrder is called directly inside runBlocking, which sends the made-up token to the
        // confirm endpoint.
        runBlocking { checkOrder(page, "https://orderapi.shop-com.example/api/v2/payment/confirm", json, AtomicReference("6007738"), AtomicReference("")) }
        // The 422 answer is expected in the checkOrder log, and no PaySuccess page is started.
        assertTrue(ShadowLog.getLogsForTag("checkOrder").any { it.msg == "checkOrder error:Purchase not verified i:422" })
        assertEquals(listOf("/create", "/confirm").map { "orderapi.shop-com.example /api/v2/payment$it" }, orderHosts)
        assertNull(next(page))
    }

    // Paid (a test's own purchase), source_id 14: create and confirm on shop-net, PaySuccess with the order; "view more" → Benefits
    @Test
    fun paidPurchase() {
        signIn()
        // Setting source_id to 14 is expected to move both order calls to the shop-net host.
        UserSession.getInstance().edit().putString("source_id", "14").save()
        // A purchase for the year sku is set before buying, so the confirm step is expected to
        // succeed.
        PlayStoreStandIn.setPurchase("6007738")
        val page = buyPage(0)
        buyYearPlan(page)
        // The intent arrives only after create and confirm complete, so the test waits for it.
        val intent = await { next(page) }
        assertEquals(PaySuccessActivity::class.java.name, intent.component!!.className)
        val order = intent.getSerializableExtra("data") as ConfirmOrderBean
        assertEquals(listOf("/create", "/confirm").map { "orderapi.shop-net.example /api/v2/payment$it" }, orderHosts)

        // The success page must show the sku name, the order number from the confirmed order, and
        // the price with its currency.
        val paid = Robolectric.buildActivity(PaySuccessActivity::class.java, intent).setup().get()
        assertEquals("1 Year", paid.binding.tvSku.text.toString())
        assertEquals(order.order_no, paid.binding.tvNo.text.toString())
        assertEquals("59.99 USD", paid.binding.tvPrice.text.toString())
        paid.binding.tvMore.performClick()
        assertEquals(BenefitsActivity::class.java.name, next(paid).component!!.className)
        assertTrue(paid.isFinishing)
    }

    /**
     * Opens My benefits the way a user does, through the Me tab's orders row.
     */
    private fun benefits() = Robolectric.buildActivity(BenefitsActivity::class.java, meTab { it.lyOrder }).setup().get()

    /**
     * Lays the list out first so findViewHolderForAdapterPosition can return a holder; the !!
     * throws if row i was not laid out.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    // My benefits: empty → Get benefits → buy page; a plan with its quota and status; info dialog, add more, renew as button_type says
    @Test
    fun myBenefits() {
        signIn()
        val empty = benefits()
        // The empty state is the Get benefits button shown while the permission items list is
        // empty.
        await { empty.binding.btnGetBenefits.takeIf { it.visibility == View.VISIBLE && empty.permissionItems.isEmpty() } }
        empty.binding.btnGetBenefits.performClick()
        next(empty).run {
            assertEquals(NewMyBuyProductActivity::class.java.name, component!!.className)
            assertEquals(0, getIntExtra("showPage", -1))
        }

        // After the year sku is purchased, a new benefits page is expected to list it.
        purchase("6007738")
        val page = benefits()
        await { page.permissionItems.takeIf { it.isNotEmpty() } }
        assertEquals(View.GONE, page.binding.btnGetBenefits.visibility)
        val row = page.binding.recycleView.row(0)
        assertEquals(page.getString(R.string.string_total_backup), row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(page.getString(R.string.tips_will_renew), row.findViewById<TextView>(R.id.tv_status).text)
        assertEquals("1 of 1 devices", row.findViewById<View>(R.id.layRoot).findViewById<TextView>(R.id.tv_value).text.toString())
        // The info icon opens a ResultDialog whose text names Google.
        row.click(R.id.ivPlaint)
        val info = ShadowDialog.getLatestDialog() as ResultDialog
        assertEquals(page.getString(R.string.dissubscribe_google_title, "Google"), info.binding.tvValue.text)

        // Add more: the picker's offer is bought through Google Play (an order on the order server)
        page.permissionItems[0].self_data[0].buy_list = listOf(PermissionBean.BuyInfo().apply {
            func_name = "1 more device"; sku_name = "1 Year"; permissions_id = page.permissionItems[0].id; permissions_detail_id = "1"; sku_id = "6007738"
        })
        page.binding.recycleView.row(0).findViewById<View>(R.id.layRoot).click(R.id.iv_addMore)
        val picker = ShadowDialog.getLatestDialog() as PermissionPickerDialog
        assertEquals(1, picker.binding.recycleView.adapter!!.itemCount)
        // Cleared so the next assertion sees only the order the picker's Buy starts.
        orderHosts.clear()
        picker.binding.tvBuy.performClick()
        assertEquals("orderapi.shop-com.example /api/v2/payment/create", await { orderHosts.firstOrNull() })

        // Renew (button_type 5) opens the buy page
        page.permissionItems[0].button_type = "5"
        // Changing button_type and notifying the adapter rebinds row 0, so tv_addMore then acts as
        // Renew and opens the buy page.
        page.permissionAdapter.notifyDataSetChanged()
        pastFastClick()
        page.binding.recycleView.row(0).click(R.id.tv_addMore)
        assertEquals(NewMyBuyProductActivity::class.java.name, next(page).component!!.className)
    }

    // Cancel a membership: the emailed code cancels it; a wrong code shows its error in the dialog
    @Test
    fun cancelMembership() {
        signIn()
        purchase("6007738")
        val page = benefits()
        await { page.permissionItems.takeIf { it.isNotEmpty() } }
        page.binding.recycleView.row(0).click(R.id.tv_cancel) // the adapter keeps Cancel hidden; its listener stands
        val send = page.getSendCodeDialog()
        val dlg = send.binding as DialogDissubscibeSendCodeBinding
        assertTrue(send.isShowing)
        assertEquals("1 Year", dlg.tvSkuName.text.toString())
        dlg.btSend.performClick()
        // Send asks the server to email a code, and lastCode reads it back for this account.
        val code = await { server.lastCode(email) }

        // A fixed code is tried first; the server's error is expected in tvTip while the dialog
        // stays open.
        dlg.etCode.setText("000000")
        dlg.tvCancel.performClick()
        await { dlg.tvTip.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Verification code error", dlg.tvTip.text.toString())

        // With the sent code the send dialog closes, the result dialog shows success, and the
        // reloaded item's automatically_subscribe becomes "2".
        dlg.etCode.setText(code)
        dlg.tvCancel.performClick()
        await { page.resultDialog.value.takeIf { it.isShowing } }
        assertFalse(send.isShowing)
        assertEquals(page.getString(R.string.cancel_successful), page.resultDialog.value.binding.tvValue.text)
        await { page.permissionItems.takeIf { it.firstOrNull()?.automatically_subscribe == "2" } }
    }

    // My orders: the account's orders, dates as yyyy-MM-dd, green when paid, yellow otherwise; empty state
    @Test
    fun myOrders() {
        signIn()
        val none = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // The empty state gives nothing to wait for, so the looper is idled twenty times with
        // short sleeps to let the order request finish and post its result.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(View.VISIBLE, none.binding.layEmpty.visibility)
        assertTrue(none.orderList.isEmpty())

        // One unpaid order from buyYearPlan and one paid purchase make two orders.
        buyYearPlan(buyPage(0))
        await { ShadowToast.getTextOfLatestToast() }
        purchase("6006818")
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        await { orders.orderList.takeIf { it.size == 2 } }
        assertEquals(View.GONE, orders.binding.layEmpty.visibility)
        // Row 0 is expected to be the unpaid order and row 1 the paid one.
        val pending = orders.binding.recycleView.row(0)
        val paid = orders.binding.recycleView.row(1)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // The date is the prefix string followed by today in yyyy-MM-dd, formatted in the JVM's
        // default time zone.
        assertEquals(orders.getString(R.string.date) + today, paid.findViewById<TextView>(R.id.tv_date).text)
        assertEquals("Lifetime", paid.findViewById<TextView>(R.id.tv_name).text)
        // The price and the currency are joined without a space.
        assertEquals("79.99USD", paid.findViewById<TextView>(R.id.tv_price).text)
        assertEquals(orders.getColor(R.color.color_61E139), paid.findViewById<TextView>(R.id.tv_status).currentTextColor)
        assertEquals(orders.getColor(R.color.color_FFFF38), pending.findViewById<TextView>(R.id.tv_status).currentTextColor)
    }
}
