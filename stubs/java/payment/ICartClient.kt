// Stands in for the maker's purchase client (com.ellerix.base.icart.ICartClient, not to be had) over the Play Billing stand-in: connected only to a Play Store a test has set up, and nothing is paid unless a test's own call has set a purchase.
package payment

import android.app.Activity
import billing.ProductQuery
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PlayStoreStandIn
import org.json.JSONObject
import product.PaymentProduct

class ICartClient {
    val connectionState
        get() = if (PlayStoreStandIn.isAvailable()) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    fun launchPurchase(activity: Activity, params: PayParams, accountId: String) =
        PayResponse(if (PlayStoreStandIn.buy(params.productId, params.payType == 2)) 200 else BillingResponseCode.USER_CANCELED)

    fun queryPurchases(payType: Int) = PlayStoreStandIn.owned(payType == 2)

    fun verifyPurchase(purchase: JSONObject) =
        if (PlayStoreStandIn.acknowledge(purchase.getString("purchaseToken"))) 200 else BillingResponseCode.ITEM_NOT_OWNED

    fun queryProductDetails(queries: List<ProductQuery>): PaymentProduct? = null
}

enum class ConnectionState { CONNECTED, DISCONNECTED }

class PayParams(val productId: String, val payType: Int)

class PayResponse(val code: Int)
