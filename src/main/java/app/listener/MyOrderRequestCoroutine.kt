/*
 * Fetches the user's orders using the session token, language, timestamp and signature, and loads
 * them into a MyOrderActivity. The request runs in an async block that is awaited at once, so
 * invoke suspends until the response has been handled. Both the success handler and the error
 * handler hide the loading indicator.
 */
package app.listener

import android.view.View
import app.api.ApiService
import app.net.ApiProvider
import config.AppConfig
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import kotlinx.coroutines.async
import app.session.UserSession
import com.ellerix.fixppo.activity.MyOrderActivity
import kotlinx.coroutines.CoroutineScope

class MyOrderRequestCoroutine(
    private val timestamp: Long,
    private val sign: String,
    private val activity: MyOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.async {
            val response = ApiProvider.get<ApiService>().getOrders(
                UserSession.getToken(),
                "400023",
                AppConfig.language,
                timestamp.toString(),
                sign,
                "1000"
            )
            response.onSuccess { orderBean ->
                activity.hideLoading()
                // Locking on the activity keeps the visibility switch, list append and adapter
                // refresh together against other code synchronized on the same activity. Null or
                // empty data leaves the screen unchanged.
                synchronized(activity) {
                    if (orderBean != null && orderBean.data.size > 0) {
                        activity.binding.recycleView.visibility = View.VISIBLE
                        activity.binding.layEmpty.visibility = View.GONE
                        activity.orderList.addAll(orderBean.data)
                        activity.orderAdapter.value.notifyDataSetChanged()
                    }
                }

            }
            response.onError { _, _ ->
                activity.hideLoading()
            }
            response
        }
            .await()
    }
}
