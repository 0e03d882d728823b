/*
 * Looks up store prices for a list of SkuBean entries one query at a time, writes each formatted
 * price into the bean's first buy_list entry, then replaces the fragment's skuBeans and refreshes
 * prices on the main thread. Every bean is kept in order, and a bean whose price can't be read
 * keeps its existing text.
 */
package com.ellerix.fixppo.fragment

import android.util.Log
import billing.ProductQuery
import com.android.billingclient.api.ProductDetails
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.bean.SkuBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QueryGooglePriceCoroutine(
    private val list: List<SkuBean>,
    private val activity: NewMyBuyProductActivity,
    private val fragment: BasicBenefitsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val skuList = ArrayList<SkuBean>()
        list.forEach { bean ->
            // 2: subscription product, 1: one-time product
            val productType =
                if (bean.automatically_subscribe == "1") 2 else 1
            val sku =
                activity.billingManager.queryProductDetails(arrayListOf(ProductQuery(bean.sku_id, productType)))
            Log.d("BasicBenefitsFragment", "queryGooglePrice: sku = $sku")
            var price: String? = null
            if (productType == 2) {
                // Reads the formatted price of the first pricing phase of the first offer; no
                // offers gives a null price.
                price =
                    (sku?.details as ProductDetails?)?.subscriptionOfferDetails?.let {
                    it.getOrNull(0)?.pricingPhases?.pricingPhaseList
                        ?.get(0)?.let { phase ->
                        phase.formattedPrice
                    }
                }
            } else {
                price = (sku?.details as ProductDetails?)?.oneTimePurchaseOfferDetails?.formattedPrice
            }

            Log.d("BasicBenefitsFragment", "queryGooglePrice: price = $price")
            price?.let {
                // Needs a non-empty buy_list whenever a price was found.
                bean.buy_list[0].actual_price_text = it
            }
            skuList.add(bean)

        }

        // The list is replaced only after every query has finished.
        fragment.skuBeans.clear()
        fragment.skuBeans.addAll(skuList)
        // RefreshPricesCoroutine runs on the main dispatcher, and this call suspends until it
        // completes.
        withContext(Dispatchers.Main, RefreshPricesCoroutine(fragment))
    }
}
