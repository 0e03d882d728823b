/*
 * Holds the SKU list and adapter shared by SKU fragments and manages the adapter's selected row,
 * defaulting it to the first SKU whose license_id is "2".
 */
package com.ellerix.fixppo.fragment

import com.ellerix.fixppo.bean.SkuBean
import app.adapter.SkuAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseSkuFragment<VB: ViewBinding>:CPBaseFragment<VB>() {

    var myItemAdapter: SkuAdapter? = null

    val skuBeans = mutableListOf<SkuBean>()

    /**
     * Returns the first index with license_id "2", else 0; for ids [1,3,2] it returns 2, and for
     * an empty list 0.
     */
    private fun getYearSkuPosition(): Int {
        skuBeans.lastIndex.let {
            if (it < 0) {
                return 0
            }
            var index = 0
            val iterator = skuBeans.iterator()
            while (iterator.hasNext()) {
                val skuBean = iterator.next()
                if (skuBean.license_id == "2") {
                    return index
                }
                if (index == it) {
                    return 0
                }
                index++
            }
        }
        return 0
    }

    /**
     * Null when no adapter is set or selectedPosition is outside its items.
     */
    fun getSelectItem(): SkuBean? {
        myItemAdapter?.run {
            return  items.getOrNull(selectedPosition)
        }

       return null
    }

    fun setSelectedYearSku() {
        myItemAdapter?.selectedPosition = getYearSkuPosition()
        myItemAdapter?.notifyDataSetChanged()
    }
}
