/*
 * Verifies the purchase JSON through the billing manager, and only a result of 200 opens the
 * success screen. On that path data must be non-null because of the !! assertion.
 */
package app.listener

import com.ellerix.fixppo.activity.BaseICartActivity
import com.ellerix.fixppo.bean.ConfirmOrderBean
import org.json.JSONObject

suspend fun doExpend(
    activity : BaseICartActivity<*> ,
    json : JSONObject ,
    data : ConfirmOrderBean?
) {
    val orderRepository = activity.billingManager
    val result = orderRepository.verifyPurchase(json)
    if (result == 200) {
        activity.navigateToPaySuccess(data!!)

    } else {
        activity.showErrorToast()

    }
}
