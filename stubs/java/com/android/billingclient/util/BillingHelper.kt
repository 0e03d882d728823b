// Stands in for Play Billing's internal helper (com.android.billingclient.util.BillingHelper; obfuscated in later versions, not served): reads a BillingResult from an Intent and logs warnings.
package com.android.billingclient.util

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

object BillingHelper {
    /**
     * The tag goes unused here; Play Billing logs with it.
     */
    fun getBillingResultFromIntent(intent: Intent?, tag: String) =
        BillingResult(intent?.extras?.getInt("RESPONSE_CODE") ?: BillingResponseCode.ERROR)

    fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
