// Stands in for Google Play Billing (com.android.billingclient:billing, not served) and the Play Store behind it: nothing is bought unless a test's own call has set a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver
import org.json.JSONObject
import java.util.UUID

object PlayStoreStandIn {
    private class Purchase(val productId: String, val purchaseToken: String) {
        var bought = false
        var subscription = false
        var acknowledged = false
    }

    private val purchases = mutableListOf<Purchase>()

    /** A test's own call: the next purchase of productId completes, paid; returns its purchase token. */
    @Synchronized
    fun setPurchase(productId: String) = UUID.randomUUID().toString().also { purchases += Purchase(productId, it) }

    /** Whether this stand-in issued purchaseToken for productId (the order server replacement checks it). */
    @Synchronized
    fun isIssued(purchaseToken: String, productId: String) =
        purchases.any { it.bought && it.purchaseToken == purchaseToken && it.productId == productId }

    @Synchronized
    internal fun isAvailable() = purchases.isNotEmpty()

    @Synchronized
    internal fun buy(productId: String, subscription: Boolean): Boolean {
        val purchase = purchases.firstOrNull { !it.bought && it.productId == productId } ?: return false
        purchase.bought = true
        purchase.subscription = subscription
        return true
    }

    @Synchronized
    internal fun owned(subscription: Boolean) = purchases.filter { it.bought && it.subscription == subscription }.map {
        JSONObject().put("productId", it.productId).put("purchaseToken", it.purchaseToken)
            .put("acknowledged", it.acknowledged).apply { if (subscription) put("autoRenewing", true) }
    }

    @Synchronized
    internal fun acknowledge(purchaseToken: String) =
        purchases.firstOrNull { it.bought && it.purchaseToken == purchaseToken }?.also { it.acknowledged = true } != null
}

abstract class BillingClient {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
        const val ITEM_NOT_OWNED = 8
    }
}

/**
 * No debug message, unlike Play Billing's BillingResult.
 */
class BillingResult(val responseCode: Int)

// The activity that shows Play's dialogs; an external offer dialog's result goes to this receiver
open class ProxyBillingActivity : Activity() {
    var externalPaymentDialogResultReceiver: ResultReceiver? = null
}

class ProductDetails(
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?
) {
    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)

    class OneTimePurchaseOfferDetails(val formattedPrice: String)
}
