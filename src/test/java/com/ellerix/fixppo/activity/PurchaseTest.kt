package com.ellerix.fixppo.activity

import android.os.Looper
import app.api.ApiService
import app.net.ApiProvider
import app.session.UserSession
import com.android.billingclient.api.PlayStoreStandIn
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.databinding.ActivityPaySuccessBinding
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.FixppoServer

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    class Shop : BaseICartActivity<ActivityPaySuccessBinding>() {
        @Volatile var paid: ConfirmOrderBean? = null
        override fun createViewBinding() = ActivityPaySuccessBinding.inflate(layoutInflater)
        override fun initView() {}
        override fun navigateToPaySuccess(orderBean: ConfirmOrderBean) { paid = orderBean }
    }

    // Unpaid, the purchase ends in the failed message; paid, only the order server's confirmation (code 0, status 1) reaches PaySuccess
    @Test
    fun onlyConfirmedOrderReachesPaySuccess() {
        val server = FixppoServer().start()
        AppConfig.serverUrl = server.url
        try {
            runBlocking {
                ApiProvider.get<ApiService>().register("ann@example.com", "secret1", "Lee", "Ann", "", "400023", "EN", "EN", "google-play", "android")
            }
            UserSession.getInstance().edit().putString("email", "ann@example.com").save()
            val shop = Robolectric.buildActivity(Shop::class.java).setup().get()
            shop.placeOrder("6007738", 2, "", "ann@example.com", "", "")
            await { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(shop.getString(R.string.Common_Purchase_Failed_ti_file_01), ShadowToast.getTextOfLatestToast())
            assertNull(shop.paid)

            PlayStoreStandIn.setPurchase("6007738")
            shop.placeOrder("6007738", 2, "", "ann@example.com", "", "")
            await { shop.paid != null }
            assertEquals(1, shop.paid!!.status)
            assertEquals(shop.orderNo, shop.paid!!.order_no)
        } finally {
            server.stop()
            AppConfig.serverUrl = AppConfig.SERVER
        }
    }

    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        fail("timed out")
    }
}
