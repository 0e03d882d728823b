/*
 * Creates a server order for a product and stores its order number on the activity for
 * checkOrder's later confirm call. Payment starts only if the billing connection is up. On a
 * nonzero response code it hides loading and shows a purchase-failed toast.
 */
package app.listener

import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BaseICartActivity
import config.AppConfig
import payment.ConnectionState
import app.util.CoroutineUtils
import app.net.ApiProvider
import app.session.UserSession
import app.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun createOrder(
    productId : String ,
    appName : String ,
    remark : String ,
    activity : BaseICartActivity<*>,
    orderType : Int
) {
    val response = ApiProvider.get<ApiService>().createOrder(
        productId, "28", UserSession.getUserId(),
        "", "USD", "EN", appName, AppConfig.appCode, remark
    )

    if (response.code == 0) {
        val body = response.data
        // A missing body or order number leaves orderNo as an empty string.
        activity.orderNo=body?.order_no?:""
        if (activity.billingManager.connectionState == ConnectionState.CONNECTED) {
            // startPay is launched on the main dispatcher within the activity's lifecycle scope.
            activity.lifecycleScope.launch(
                Dispatchers.Main
            ) { startPay(activity, orderType, appName) }
        } else {
            activity.onNotConnected()
        }
    }

    CoroutineUtils.checkResponseCode(response.code)
    if (response.code != 0) {
        activity.hideLoading()
        activity.showToast( activity.getString(R.string.Common_Purchase_Failed_ti_file_01))
    }
}
