// Stands in for the maker's purchase client (com.ellerix.base.icart.ICartClient, not to be had) over the Play Billing stand-in: connected only to a Play Store a test has set up, and nothing is paid unless a test's own call has set a purchase.
package payment

import android.app.Activity
import billing.ProductQuery
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PlayStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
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

    suspend fun requestPayment(activity: Activity, product: PaymentProduct?, params: PayParams) =
        executePayment(activity, PaymentRequest(product, params), "")

    suspend fun executePayment(activity: Activity, request: PaymentRequest, accountId: String) =
        launchPurchase(activity, request.params, accountId)

    // Acknowledges the request's purchase among the owned ones
    suspend fun executePayment(request: PaymentRequest, purchases: List<JSONObject>) =
        purchases.firstOrNull { it.getString("productId") == request.params.productId }?.let { verifyPurchase(it) }
            ?: BillingResponseCode.ITEM_NOT_OWNED

    suspend fun loadSkuPrepaid(query: ProductQuery) = queryProductDetails(listOf(query))

    suspend fun requestInvoice(payType: Int) = queryPurchases(payType)

    companion object {
        // Waits durationMillis while scope is active, then hands back argument
        @JvmStatic
        suspend fun <T> countdown(client: ICartClient, argument: T, scope: CoroutineScope, durationMillis: Long): T {
            val startMillis = System.currentTimeMillis()
            while (scope.isActive && System.currentTimeMillis() - startMillis < durationMillis) delay(1000)
            return argument
        }
    }
}

enum class ConnectionState { CONNECTED, DISCONNECTED }

class PayParams(val productId: String, val payType: Int)

class PaymentRequest(val product: PaymentProduct?, val params: PayParams)

class PayResponse(val code: Int)
