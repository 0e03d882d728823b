/*
 * Finds the unacknowledged purchase for the activity's current product and starts its server
 * confirmation. queryOrder shows loading, fetches purchases from the billing manager on the IO
 * dispatcher through iCartProcessor, hides loading, then scans the list on the caller's context.
 * The first matching unacknowledged entry is classed as a subscription or a one-time product, an
 * endpoint is picked from preferences, and checkOrder is launched in the activity's lifecycle
 * scope. The scan then stops, so at most one order is confirmed per call.
 */
package app.listener

import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.activity.BaseICartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.session.UserSession
import tracking.EventTracker
import java.util.concurrent.atomic.AtomicReference

suspend fun queryOrder(activity: BaseICartActivity<*>, payType: Int) {
    activity.showLoading()
    val orderList = withContext(Dispatchers.IO) {
        iCartProcessor(activity = activity, payType = payType)
    } as List<JSONObject>

    activity.hideLoading()


    for (orderObj in orderList) {
        if (orderObj["productId"] == activity.currentProductId) {
            val acknowledged: Boolean = orderObj["acknowledged"] as Boolean
            if (!acknowledged) {
                // Both references start empty, and only the one matching the order kind receives
                // the product id; the other stays empty for checkOrder.
                val autoRenewProductId = AtomicReference<String?>("")
                val productId = AtomicReference<String?>("")
                //有该节点，并且为true
                if (orderObj.has("autoRenewing") && orderObj["autoRenewing"] == true) {
                    autoRenewProductId.set(orderObj["productId"].toString())
                    EventTracker.logInfo("确认订单为订阅产品${autoRenewProductId.get()}")
                } else {
                    productId.set(orderObj["productId"].toString())
                    EventTracker.logInfo("确认订单为消耗产品${productId.get()}")
                }

                var api = ""
                val format = UserSession.getPrefs().getString("source_id", "1") ?: ""

                // When source_id is "14", the first endpoint is used; any other value, including
                // the default "1", selects the second.
                api = if ("14" == format) {
                    "https://orderapi.shop-net.example/api/v2/payment/confirm"
                } else {
                    "https://orderapi.shop-com.example/api/v2/payment/confirm"
                }

                activity.lifecycleScope.launch(
                    block = { checkOrder(
                        activity,
                        api,
                        orderObj,
                        autoRenewProductId,
                        productId
                    ) }
                )
                break
            }
        }
    }
}

private suspend fun iCartProcessor(activity: BaseICartActivity<*>, payType: Int): List<JSONObject> {
    //处理订单查询过程
    return activity.billingManager.queryPurchases(payType)
}
