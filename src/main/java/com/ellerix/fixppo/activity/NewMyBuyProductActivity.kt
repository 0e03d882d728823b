/*
 * Hosts two pages in a ViewPager2 and keeps two tab labels in step: swiping fires onPageSelected,
 * the tools label sets the page itself, and the basic label goes through ButtonClickDispatcher.
 * Choosing a basic plan stores its sku id, shows loading and places the order.
 * navigateToPaySuccess then reports the purchase with that sku id, opens the receipt and closes
 * this page.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.click.ButtonClickDispatcher
import app.session.UserSession
import app.util.ClickGuard
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.bean.SkuBean
import com.ellerix.fixppo.bean.TooklkitProductBean
import com.ellerix.fixppo.databinding.ActivityBuyBinding
import com.ellerix.fixppo.fragment.BasicBenefitsFragment
import com.ellerix.fixppo.fragment.FullTooklkitFragment
import config.AppConfig

// The buy page: the Basic plans (from the server) and the Full Toolkit plans, extra "showPage" 0 or 1
class NewMyBuyProductActivity : BaseICartActivity<ActivityBuyBinding>(), BasicBenefitsFragment.GoPayCallback,
    FullTooklkitFragment.GoPayCallback {
    /**
     * Kept from the last onGoPayCallback so the purchase report can name the product; it stays
     * null until a plan is chosen.
     */
    private var skuId: String? = null

    override fun createViewBinding(): ViewBinding = ActivityBuyBinding.inflate(layoutInflater)

    override fun initView() {
        setupWindow()
        binding.ivBack.setOnClickListener { finish() }
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            // Position 0 gives the basic page, and any other position gives the toolkit page.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) BasicBenefitsFragment() else FullTooklkitFragment()
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        binding.tvBasic.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_ACTIVITY_BUY))
        binding.tvTools.setOnClickListener {
            binding.viewpager.currentItem = 1
            selectTab(1)
        }
        val page = intent.getIntExtra("showPage", 0)
        // false jumps to the page without animation. For extra values other than 0 and 1,
        // selectTab marks neither label.
        binding.viewpager.setCurrentItem(page, false)
        selectTab(page)
    }

    fun selectTab(position: Int) {
        binding.tvBasic.isSelected = position == 0
        binding.tvTools.isSelected = position == 1
    }

    // A subscription plan renews (type 2), the others are bought once (type 1)
    override fun onGoPayCallback(bean: SkuBean?) {
        skuId = bean?.sku_id
        showLoading()
        // automatically_subscribe equal to "1" picks type 2. A null bean passes a null sku, and
        // placeOrder returns on that without ordering.
        placeOrder(bean?.sku_id, if (bean?.automatically_subscribe == "1") 2 else 1, "", UserSession.getUserId(), UserSession.getToken(), "")
    }

    // The toolkit's fixed plans name no Play product: there is nothing to buy through Google Play
    override fun onGoPayCallback(tooklkitProductBean: TooklkitProductBean?) = showPayError()

    override fun navigateToPaySuccess(orderBean: ConfirmOrderBean) {
        hideLoading()
        ClickGuard.reportPurchase(
            AppConfig.appCode, orderBean.currency_code, orderBean.sku_name,
            orderBean.order_no, orderBean.order_price, skuId
        )
        startActivity(Intent(this, PaySuccessActivity::class.java).putExtra("data", orderBean))
        finish()
    }
}
