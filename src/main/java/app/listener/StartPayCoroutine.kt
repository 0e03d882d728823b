/*
 * Starts a purchase for a product and, on success, follows it with an order query. startPay calls
 * launchPurchase on the IO dispatcher. A 200 code with a connected billing client launches
 * queryOrder on the main dispatcher, while any other code shows a pay error and hides loading.
 */
package app.listener

import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.activity.BaseICartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.ConnectionState
import payment.PayParams
import payment.PayResponse

suspend fun startPay(activity: BaseICartActivity<*>, payType: Int, productId: String) {
    val it = withContext(Dispatchers.IO) {
        payRequestProcessor(activity = activity, payType = payType, productId = productId)
    }

    var processStartPurchase = true
    if (it.code == 200) {
        // A 200 code with a disconnected client only triggers onNotConnected, and no order query
        // runs.
        if (activity.billingManager.connectionState != ConnectionState.CONNECTED) {
            activity.onNotConnected()
            processStartPurchase = false
        }

        if (processStartPurchase) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                queryOrder(activity, payType)
            }
        }
    } else {
        activity.showPayError()
        activity.hideLoading()
    }
}

private suspend fun payRequestProcessor(
    activity: BaseICartActivity<*>,
    payType: Int,
    productId: String
): PayResponse {
    return activity.billingManager.launchPurchase(activity, PayParams(productId, payType), "")
}
