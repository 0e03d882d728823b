package com.ellerix.fixppo.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.listener.createOrder
import app.session.UserSession
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ConfirmOrderBean
import kotlinx.coroutines.launch
import payment.ICartClient

abstract class BaseICartActivity<VB : ViewBinding> : BasicActivity<VB>() {
    val billingManager = ICartClient()
    var orderNo = ""
    var currentProductId = ""

    // Creates the order on the order server, then buys skuId through Google Play (type 1 one-time, 2 subscription)
    fun placeOrder(skuId: String?, type: Int, permissionsId: String?, userId: String, token: String, permissionsDetailId: String) {
        // A null skuId returns at once and leaves currentProductId unchanged.
        currentProductId = skuId ?: return
        // source_id "14" picks the first order host. Any other value, including the default "1",
        // picks the second.
        val host = if ("14" == UserSession.getPrefs().getString("source_id", "1")) "https://orderapi.shop-net.example"
        else "https://orderapi.shop-com.example"
        // lifecycleScope cancels order creation if the activity is destroyed.
        lifecycleScope.launch { createOrder("$host/api/v2/payment/create", skuId, permissionsId.orEmpty(), this@BaseICartActivity, type) }
    }

    // Plans bought through another channel are bought again on its web page
    fun openBuyUrl(buyUrl: String?, permissionId: String?, email: String, userId: String) {
        // A null or empty URL opens nothing.
        if (!buyUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl)))
    }

    // The billing client needs no connection step before the Me page buys
    fun onMinePageInit() {}

    abstract fun navigateToPaySuccess(orderBean: ConfirmOrderBean)

    open fun showErrorToast() = showToast(getString(R.string.Common_Purchase_Failed_ti_file_01))

    open fun showPayError() = showToast(getString(R.string.Common_Purchase_Failed_ti_file_01))

    open fun onNotConnected() {
        hideLoading()
        showToast(getString(R.string.Common_Purchase_Failed_ti_file_01))
    }
}
