/*
 * Sets up the order list, shows the loading dialog and launches MyOrderRequestCoroutine with the
 * current time, its MD5 sign and this activity. This activity owns orderList and the adapter the
 * coroutine can reach.
 */
package com.ellerix.fixppo.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.OrderAdapter
import app.listener.MyOrderRequestCoroutine
import app.util.CoroutineUtils
import com.ellerix.fixppo.bean.OrderBean
import com.ellerix.fixppo.databinding.ActivityMyOrderBinding
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

// The signed-in account's orders; the empty state shows while there are none
class MyOrderActivity : BasicActivity<ActivityMyOrderBinding>() {
    /**
     * Iterating a copy-on-write list never throws ConcurrentModificationException, even while the
     * list changes.
     */
    val orderList = CopyOnWriteArrayList<OrderBean.OrderInfoBean>()
    val orderAdapter = lazy { OrderAdapter(this, orderList) }

    override fun createViewBinding(): ViewBinding = ActivityMyOrderBinding.inflate(layoutInflater)

    override fun initView() {
        setupWindow()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = orderAdapter.value
        showLoading()
        val time = System.currentTimeMillis()
        // The same timestamp goes into both the request and its sign, so the two match.
        lifecycleScope.launch(block = MyOrderRequestCoroutine(time, CoroutineUtils.sign(time.toString()), this))
    }
}
