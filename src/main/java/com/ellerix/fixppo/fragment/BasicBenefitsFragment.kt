/*
 * Builds a purchase page with a grid of twelve fixed feature rows, a horizontal list of
 * purchasable SKUs, a legal line with three clickable links, a buy button and a link to Play Store
 * subscription management. initView drives all setup: setData fills both lists, registers the SKU
 * observer and then starts the query. The observer filters the response, renames each kept SKU,
 * refills skuBeans in place and selects the year SKU. A buy tap sends users who are not logged in
 * to LoginActivity; for everyone else it hands the selected SKU to the host activity's
 * GoPayCallback, which onAttach captures.
 */
package com.ellerix.fixppo.fragment

import app.session.UserSession
import app.adapter.ResetDeviceSimpleAdapter
import app.adapter.SkuAdapter
import tracking.EventTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.activity.WebActivity
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.bean.SkuBean
import com.ellerix.fixppo.databinding.ViewBasicBenefitsBinding
import config.AppConfig
import app.ui2.RightSpacingDecoration
import kotlinx.coroutines.launch
import app.viewmodel.BasicBenefitsViewModel
import kotlinx.coroutines.Dispatchers
import app.util.ClickGuard

class BasicBenefitsFragment : BaseSkuFragment<ViewBasicBenefitsBinding>() {

    /**
     * Scoped to the activity, so the fragment shares this view model with its host; the first
     * access must happen after attach, because requireActivity throws before that.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity())[BasicBenefitsViewModel::class.java]
    }

    override fun initView() {
        // Must run first: it builds both lists, registers the SKU observer and triggers the fetch.
        setData()
        getVb().tvCancelSubscribe.setOnClickListener {
            cancelSubscribe()
        }
        // Underlining is set on the paint directly, so invalidate is needed to redraw with it.
        getVb().tvCancelSubscribe.let {
            it.paint.isUnderlineText = true
            it.invalidate()
        }

        // Without LinkMovementMethod the ClickableSpans in the privacy text would draw but never
        // receive taps.
        getVb().tvPrivacy.movementMethod = LinkMovementMethod.getInstance();
        getVb().tvPrivacy.text = setPrivacyText()

        getVb().tvBuy.setOnClickListener {
            // The whole handler, tracking included, is skipped when ClickGuard reports a fast
            // click.
            if (!ClickGuard.isFastClick()) {
                context?.let {
                    EventTracker.logEvent(
                        it, "Buy_Click_Buy"
                    )
                }
                // A user who is not logged in gets LoginActivity with isSignIn true; the purchase
                // is not resumed here, so they must tap Buy again afterwards.
                if (!UserSession.isLoggedIn()) {
                    startActivity(Intent(getContext(), LoginActivity::class.java).apply {
                        putExtra(
                            "isSignIn", true
                        )
                    })
                } else {
                    // Nothing happens when no SKU is selected or when the host did not implement
                    // GoPayCallback.
                    getSelectedItem()?.let {
                        mGoPayCallback?.onGoPayCallback(it);
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing GoPayCallback is kept; any other host leaves mGoPayCallback
        // null and Buy does nothing.
        if (context is GoPayCallback) {
            mGoPayCallback = context
        }
    }

    private var mGoPayCallback: GoPayCallback? = null

    private val mData = arrayListOf<ResetDeviceListModel>()
    private fun setData() {
        // Rows are appended in display order, twelve in total, each pairing a string with an icon.
        mData.add(ResetDeviceListModel(resources.getString(R.string.stuck_in_recovery_mode), R.drawable.ic_quick))
        mData.add(ResetDeviceListModel(resources.getString(R.string.stuck_on_apple_logo), R.drawable.icon_no_ad_2))
        mData.add(
            ResetDeviceListModel(
                resources.getString(R.string.stuck_in_spinning_circle),
                R.drawable.ic_safe_new
            )
        )
        mData.add(ResetDeviceListModel(resources.getString(R.string.iphone_update_failure), R.drawable.ic_repair_new))
        mData.add(ResetDeviceListModel(resources.getString(R.string.iPhone_boot_loop), R.drawable.ic_reset))
        mData.add(ResetDeviceListModel(getString(R.string.apple_tv_issues), R.drawable.ic_clear))

        mData.add(ResetDeviceListModel(getString(R.string.white_screen), R.drawable.ic_remove))
        mData.add(ResetDeviceListModel(getString(R.string.back_screen), R.drawable.icon_check))
        mData.add(ResetDeviceListModel(getString(R.string.reset_device_ln), R.drawable.ic_customer))
        mData.add(ResetDeviceListModel(getString(R.string.itunes_repair), R.drawable.online))
        mData.add(ResetDeviceListModel(getString(R.string.ios_upgrade_ln), R.drawable.ic_after_sale))
        mData.add(ResetDeviceListModel(getString(R.string.ios_downgrade_ln), R.drawable.ic_more_benefits))

        val layoutManager = NonScrollingGridLayoutManager(context)
        getVb().recyclerView.layoutManager = layoutManager

        // Without a context no adapter is built, every adapter? step is skipped and the grid gets
        // a null adapter.
        val adapter = context?.let {
            ResetDeviceSimpleAdapter(it, IgnoreItemClick)
        }
        adapter?.itemWidth = resources.getDimensionPixelOffset(R.dimen.dp_28)
        adapter?.itemHeight = resources.getDimensionPixelOffset(R.dimen.dp_28)
        adapter?.setData(mData)
        adapter?.tintColor = resources.getColor(R.color.white)
        getVb().recyclerView.adapter = adapter

        getVb().rvProduct.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)


        // The observer below refills skuBeans in place and then calls notifyDataSetChanged on this
        // adapter.
        myItemAdapter = SkuAdapter(requireContext(), skuBeans)
        // Selection only logs an event: license_id "1", "2" and "3" map to month, year and
        // lifetime, and any other id or a null bean logs nothing.
        myItemAdapter?.setOnBeanSelected { pos: Int, bean: SkuBean? ->
            when (bean?.license_id) {
                "1" -> {
                    context?.let { EventTracker.logEvent(it, "Buy_Click_1Month") }
                }

                "2" -> {
                    context?.let { EventTracker.logEvent(it, "Buy_Click_1Year") }
                }

                "3" -> {
                    context?.let { EventTracker.logEvent(it, "Buy_Click_lifetime") }
                }
            }
        }

        // Only SKUs with these ids are offered on this page
        val listId =
            arrayListOf("6006824", "6007738", "6008140", "6008141", "6008142", "6006818")

        getVb().rvProduct.adapter = myItemAdapter
        getVb().rvProduct.addItemDecoration(
            RightSpacingDecoration(
                resources.getDimensionPixelOffset(
                    R.dimen.dp_12
                )
            )
        )
        // Only a response with code 200 is handled; any other code leaves the current list and
        // selection untouched.
        vm.skuLiveData.observe(this) {
            if (it.code == 200) {
                val list = arrayListOf<SkuBean>()
                val iterator = it.data.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    // A SKU is kept only if its sku_id is in listId and its license_id is "1", "2"
                    // or "3". For example, sku_id "6006824" with license "2" is kept and renamed
                    // one_year, the same id with license "4" is dropped, and an unlisted id is
                    // dropped whatever its license. Response order is preserved.
                    if (listId.contains(element.sku_id)) {
                        when (element.license_id) {
                            "1" ->  {
                                // This overwrites the name on the response's own bean with the
                                // localized label.
                                element.name = getString(R.string.one_month)
                                list.add(element)
                            }
                            "2" ->  {
                                element.name = getString(R.string.one_year)
                                list.add(element)
                            }
                            "3" -> {
                                element.name = getString(R.string.lift_time)
                                list.add(element)
                            }
                        }
                    }
                }
                // Clearing and refilling the same list object keeps the adapter bound to it.
                skuBeans.clear()
                skuBeans.addAll(list)
                val adapter = myItemAdapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                // Runs after the list is replaced, so the selection is made against the new items.
                setSelectedYearSku()
            }

        }
        // Called after observe, so the result reaches the observer registered above.
        vm.querySkuList()
    }

    /**
     * Returns null when there is no adapter or when selectedPosition is outside items, for example
     * -1 or an empty list, because getOrNull does not throw.
     */
    private fun getSelectedItem(): SkuBean? {
        return myItemAdapter?.run {
            items.getOrNull(selectedPosition)
        }
    }

    interface GoPayCallback {
        fun onGoPayCallback(bean: SkuBean?)
    }

    /**
     * The cast throws ClassCastException unless the host is NewMyBuyProductActivity. The coroutine
     * runs on Dispatchers.IO inside the fragment's lifecycleScope, so it is cancelled when the
     * fragment is destroyed.
     */
    internal fun queryGooglePrice(list: List<SkuBean>) {
        val productActivity = requireActivity() as NewMyBuyProductActivity
        lifecycleScope.launch(
            Dispatchers.IO,
            block = QueryGooglePriceCoroutine(list, productActivity, this)
        )
    }


    private fun setPrivacyText(): SpannableString {
        val privacyPolicy = getString(R.string.buy_privacy_policy)
        val eula = getString(R.string.check_eula)
        val andText = getString(R.string.and)
        val autoRenewal = getString(R.string.auto_renewal)
        // The format string takes four arguments; each span below locates its word in the
        // formatted result.
        val txt = String.format(getString(R.string.privacy_policy_and_eula), privacyPolicy, eula, andText, autoRenewal)

        val spannableString = SpannableString(txt);
        // This span covers the first privacyPolicy.length characters, so it assumes that text
        // starts the string; a tap opens WebActivity with SERVICE_URL_EULA plus the language.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", AppConfig.SERVICE_URL_EULA + AppConfig.language)
                requireContext().startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Replaces the default link colour with black_room and keeps the underline.
                ds.setColor(resources.getColor(R.color.black_room))
                ds.setUnderlineText(true)
            }
        }, 0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // indexOf finds the first occurrence, so the eula text must appear in txt; if it is
        // absent, the start is -1 and setSpan throws.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", AppConfig.USER_AGREEMENT_BASE + AppConfig.language)
                requireContext().startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(resources.getColor(R.color.black_room))
                ds.setUnderlineText(true)
            }
        }, txt.indexOf(eula), eula.length + txt.indexOf(eula), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Same placement rule as above for the auto-renewal text; a tap opens the auto-renewal
        // page with the language code appended.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://www.appvendor.example/company/auto-renewal/" + AppConfig.language
                )
                requireContext().startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(resources.getColor(R.color.black_room))
                ds.setUnderlineText(true)
            }
        }, txt.indexOf(autoRenewal), autoRenewal.length + txt.indexOf(autoRenewal), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString;
    }

    /**
     * setPackage limits the intent to the Play Store app; if that app is missing, startActivity
     * throws, the exception is only printed, and the user sees nothing.
     */
    fun cancelSubscribe() {
        try {
            // 跳转到Play Store的订阅管理页面
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK starts the Play Store in its own task, separate from this app's back
                // stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("https://play.google.com/store/account/subscriptions")
                setPackage("com.android.vending") // 指定Play Store包名
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        private const val TAG = "BasicBenefitsFragment"
    }

}
