package app.listener

import android.view.View
import app.api.ApiService
import app.util.ApiFactory
import app.util.AppConfig
import app.util.CoroutineUtils
import app.util.UserSession
import com.ellerix.fixppo.activity.MyOrderActivity
import kotlinx.coroutines.CoroutineScope

class MyOrderRequestCoroutine(
    private val uId: Long,
    private val apiToken: String,
    private val activity: MyOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.async(scope) {
            val response = ApiFactory.create<ApiService>().getOrders(
                UserSession.accessToken(),
                "400023",
                AppConfig.appId,
                uId.toString(),
                apiToken,
                "1000"
            )
            CoroutineUtils.onSuccess(response) { orderBean ->
                activity.hideLoading()
                synchronized(activity) {
                    if (orderBean != null && orderBean.data.size > 0) {
                        activity.binding.recycleView.visibility = View.VISIBLE
                        activity.binding.layEmpty.visibility = View.GONE
                        activity.orderList.addAll(orderBean.data)
                        activity.orderAdapter.value.notifyDataSetChanged()
                    }
                }

            }
            CoroutineUtils.onError(response) { _, _ ->
                activity.hideLoading()
            }
            response
        }
            .await()
    }
}
