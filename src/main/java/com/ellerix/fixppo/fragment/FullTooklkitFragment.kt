/*
 * Builds a purchase screen with a non-scrolling four-column grid of feature benefits, a horizontal
 * list of three plans, a policy line with three tappable links, and buttons to buy or to manage
 * subscriptions. initView calls setData first, which fills both lists and hides the plan list when
 * no network is active, and then wires the text and click handlers. onBuyClick ignores rapid taps
 * and logs an event. It then either opens login or passes the adapter's selected plan to the
 * GoPayCallback host captured in onAttach, so the purchase itself happens outside this fragment.
 */
package com.ellerix.fixppo.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import tracking.EventTracker

import app.adapter.ToolkitBenefitsAdapter
import app.adapter.ToolkitProductAdapter
import app.ui2.RightSpacingDecoration

import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.WebActivity
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.bean.TooklkitProductBean
import com.ellerix.fixppo.databinding.ViewTooklkitBenefitsBinding

import java.util.regex.Pattern

import app.util.ClickGuard

import app.session.UserSession

import config.AppConfig

class FullTooklkitFragment:CPBaseFragment<ViewTooklkitBenefitsBinding>() {
    /**
     * Benefit rows for the grid; cleared at the start of setData so a second initView does not
     * duplicate them.
     */
    private var mData = mutableListOf<ResetDeviceListModel>()
    var myTooklkitItemAdapter: ToolkitProductAdapter? = null
    /**
     * Plan rows handed to ToolkitProductAdapter; getSelectedItem reads the adapter's items, not
     * this list, when resolving the choice.
     */
    val tooklkitProductBean = mutableListOf<TooklkitProductBean>()
    /**
     * Set only when the attached context implements GoPayCallback; while null, a logged-in buy tap
     * has no effect.
     */
    private var mGoPayCallback: GoPayCallback? = null;

    override fun initView() {
        setData()
        // Underlines through the paint flag rather than a span; invalidate forces a redraw with
        // the new flag.
        getVb().tvCancelSubscribe.paint.isUnderlineText = true
        getVb().tvCancelSubscribe.invalidate()
        getVb().tvCancelSubscribe.setOnClickListener(::onCancelClick)

        // Without LinkMovementMethod the ClickableSpans set by setPrivacyText would draw but never
        // receive taps.
        getVb().tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        getVb().tvPrivacy.text = setPrivacyText()
        getVb().tvBuy.setOnClickListener(::onBuyClick)
    }

    fun onCancelClick(
        view: View
    ){
        cancelSubscribe()
    }

    /**
     * 跳转到Google Play 管理页面可取消订阅
     */
    private fun cancelSubscribe(){
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data =
                Uri.parse("https://play.google.com/store/account/subscriptions")
            // Restricting the intent to the Play Store package means a device without it throws
            // when starting the activity; the catch only prints the trace, so the tap then does
            // nothing.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Fills the privacy_policy_and_eula template with four strings and turns three of them into
     * links that open WebActivity with a url extra; the template must produce text containing each
     * linked string, or the span offsets are invalid.
     */
    private fun setPrivacyText(): SpannableString {
        val rules = getString(R.string.buy_privacy_policy)
        val eula =
            getString(R.string.check_eula)
        // Fills a slot in the template but receives no span.
        val and = getString(R.string.and)
        val autoText = getString(R.string.auto_renewal)
        val format = getString(R.string.privacy_policy_and_eula)
        var text = String.format(format, rules, eula, and, autoText)
        var spannableString = SpannableString(text)
        // This span covers [0, rules.length), so it lines up only if the template places the
        // policy text first; for a 14-character policy string the link covers indices 0 to 13.
        spannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", AppConfig.TERMS_BASE + AppConfig.language)
                requireContext().startActivity(intent)
            }

            override fun updateDrawState(ds : TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color3085F2)
                ds.isUnderlineText = true
            }
        },0 , rules.length ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
        // indexOf returns the first occurrence, so the EULA link lands on the earliest place that
        // text appears in the formatted string.
        val eulaStart: Int = text.indexOf(eula)

        spannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", AppConfig.SERVICE_URL_EULA + AppConfig.language)
                requireContext().startActivity(intent)
            }

            override fun updateDrawState(ds : TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color3085F2)
                ds.isUnderlineText = true
            }
        },eulaStart , eulaStart + eula.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

        // autoText is compiled as a regular expression, so any regex metacharacters in the
        // translated string are interpreted as pattern syntax, not matched literally.
        val pattern = Pattern.compile(autoText)
        val matcher = pattern.matcher(text)
        val result = matcher.find(0)

        // IntRange is inclusive, so one is subtracted from the exclusive matcher end and added
        // back below; a match at [40, 52) becomes 40..51 and then the span [40, 52). A match must
        // exist, because the range is dereferenced with !!.
        val autoRenewalRange = if (result) IntRange(matcher.start(), matcher.end() - 1) else null
        spannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", "https://www.vendor.example/company/auto-renewal/" + AppConfig.language)
                requireContext().startActivity(intent)
            }

            override fun updateDrawState(ds : TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color3085F2)
                ds.isUnderlineText = true
            }
        },
            autoRenewalRange!!.start,autoRenewalRange.endInclusive + 1  ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
        return spannableString
    }

    /**
     * The host context is kept as the purchase callback only when it implements GoPayCallback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GoPayCallback) {
            mGoPayCallback = context
        }
    }



    /**
     * Rebuilds both lists from string and drawable resources and installs their layout managers,
     * adapters and decoration; requires an attached context because it calls requireContext and
     * resources.
     */
    private fun setData() {
        mData.clear()
        tooklkitProductBean.clear()
        mData.add(
            ResetDeviceListModel(
                resources.getString(R.string.repair_150_system_problems),
                R.drawable.ic_tooklkit_system_repair
            )
        )
        mData.add(
            ResetDeviceListModel(
                resources.getString(R.string.reset_device_ln),
                R.drawable.ic_tooklkit_reset_device
            )
        )
        mData.add(
            ResetDeviceListModel(
                resources.getString(R.string.itunes_repair),
                R.drawable.ic_tooklkit_itunes_repair
            )
        )
        mData.add(
            ResetDeviceListModel(
                resources.getString(R.string.ios_upgrade_downgrade),
                R.drawable.ic_tooklkit_ios_upgrade
            )
        )
        mData.add(
            ResetDeviceListModel(
                resources.getString(R.string.unlock_apple_id),
                R.drawable.ic_tooklkit_unlock_apple_id
            )
        )
        mData.add(
            ResetDeviceListModel(
                getString(R.string.bypass_mdm),
                R.drawable.ic_tooklkit_bypass_mdm
            )
        )

        mData.add(
            ResetDeviceListModel(
                getString(R.string.memory_cleanup),
                R.drawable.ic_tooklkit_memory_cleanup
            )
        )
        mData.add(
            ResetDeviceListModel(
                getString(R.string.fixppo_for_android),
                R.drawable.ic_tooklkit_fixppo_android
            )
        )
        mData.add(
            ResetDeviceListModel(
                getString(R.string.unlock_screen_passcode),
                R.drawable.ic_tooklkit_screen_passcode
            )
        )

        mData.add(
            ResetDeviceListModel(
                getString(R.string.remove_screen_time_passcode),
                R.drawable.ic_tooklkit_screen_time
            )
        )
        mData.add(
            ResetDeviceListModel(
                getString(R.string.bypass_icloud_activation_lock),
                R.drawable.ic_tooklkit_icloud_bypass
            )
        )
        mData.add(
            ResetDeviceListModel(
                getString(R.string.unlock_android),
                R.drawable.ic_tooklkit_unlock_android
            )
        )

        // Four spans across twelve benefits gives three rows; turning off vertical scrolling keeps
        // the grid from scrolling on its own.
        getVb().recyclerView.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter is built only when a context is present, and its click lambda ignores taps;
        // width and height both come from the dp_32 dimension.
        var mAdapter = context?.let { ToolkitBenefitsAdapter(it) { _, _ -> } }?.apply {
            val paddingSpace = resources.getDimensionPixelOffset(R.dimen.dp_32)
            itemWidth = resources.getDimensionPixelOffset(R.dimen.dp_32)
            itemHeight = paddingSpace
        }
        mAdapter?.setData(mData)
        getVb().recyclerView.adapter = mAdapter

        // The licenseId strings "1", "2" and "3" are the keys onProductClick uses to choose an
        // analytics event.
        tooklkitProductBean.add(
            TooklkitProductBean(
                getString(R.string.month_plan),
                getString(R.string._49_99),
                getString(R.string._89_93),
                false,
                "1"
            )
        )
        tooklkitProductBean.add(
            TooklkitProductBean(
                getString(R.string.year_plan),
                getString(R.string._89_99),
                getString(R.string._249_86),
                true,
                "2"
            )
        )
        tooklkitProductBean.add(
            TooklkitProductBean(
                getString(R.string.lifetime_plan),
                getString(R.string._119_99),
                getString(R.string._349_86),
                false,
                "3"
            )
        )
        getVb().rvProduct.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        myTooklkitItemAdapter = ToolkitProductAdapter(requireContext(),tooklkitProductBean)
        // Maps a plan's licenseId to a tracking event; a null bean or any other id logs nothing.
        val onProductClick = { position: Int, bean: TooklkitProductBean? ->
            when (bean?.licenseId) {
                "1" -> {
                    context?.let { EventTracker.logEvent(it, "Buy_Click_1Month") }
                }

                "2" -> {
                    context?.let { EventTracker.logEvent(it, "Buy_Click_1Year") }
                }

                "3" -> {
                    context?.let { EventTracker.logEvent(it, "Buy_Click_lifetime") }
                }

                else -> {}
            }

        }
        getVb().rvProduct.adapter = myTooklkitItemAdapter
        getVb().rvProduct.addItemDecoration(
            RightSpacingDecoration(
                resources.getDimensionPixelOffset(
                    R.dimen.dp_12
                )
            )
        )
        // hide the product list when offline
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
        // activeNetworkInfo is null with no default network; the list stays visible only when
        // connected or connecting, and this check runs once, so the list does not reappear if the
        // connection returns later.
        val networkInfo  = connectivityManager.activeNetworkInfo
        if (!(networkInfo != null && networkInfo.isConnectedOrConnecting)) {
            getVb().rvProduct.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host to receive the plan chosen when a logged-in user taps buy.
     */
    interface GoPayCallback {
        fun onGoPayCallback(tooklkitProductBean: TooklkitProductBean?);
    }

    /**
     * Returns null when no adapter exists or selectedPosition is outside the items, for example
     * -1, because getOrNull does not throw.
     */
    private fun getSelectedItem(): TooklkitProductBean? {
        val adapter = myTooklkitItemAdapter
        return adapter?.run {
            items.getOrNull(selectedPosition)
        }
    }

    fun onBuyClick(
        view: View
    ) {
        // ignore repeated clicks
        if (ClickGuard.isFastClick()) {
            return
        }
        // Logged before the login check, so the event is counted even when the user is sent to
        // sign in instead.
        context?.let { EventTracker.logEvent(it, "Buy_Click_Buy") }

        if (!UserSession.isLoggedIn()) {
            val intent = Intent(context, LoginActivity::class.java)
            // Opens LoginActivity with the isSignIn flag set to true.
            intent.putExtra("isSignIn", true)
            startActivity(intent)
        } else {
            val selectedItem = getSelectedItem()
            // With no selection or no callback host, the tap ends here without action.
            selectedItem?.let { mGoPayCallback?.onGoPayCallback(it) }
        }

    }


}
