package com.ellerix.fixppo.fragment

import kotlinx.coroutines.CoroutineScope

// Refreshes the product list once the prices have been queried
internal class RefreshPricesCoroutine(
    private val fragment: BasicBenefitsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while the adapter is null. The whole list is redrawn because any price
        // may have changed.
        fragment.myItemAdapter?.notifyDataSetChanged()
    }
}
