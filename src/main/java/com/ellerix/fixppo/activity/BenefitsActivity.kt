/*
 * Runs the benefits screen, which lists permission items, lets the user buy one or start a
 * membership cancellation, and shows a fixed grid of feature tiles. initView binds the adapter and
 * two LiveData observers to this activity, and onResume asks the view model for the list each time
 * the screen returns. Adapter callbacks feed the inherited order flow through placeOrder and
 * openBuyUrl. Order results come back through showPayError and navigateToPaySuccess. Cancellation
 * runs onConfirm, then the code dialog, then submitVerifyCode, and onCancelSuccess reloads the
 * list; skuId is the state these steps share.
 */
package com.ellerix.fixppo.activity

import app.adapter.BenefitsAdapter
import app.adapter.ResetDeviceAdapter
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.click.ClickDispatcher
import com.google.gson.Gson
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.PermissionBean
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.bean.PermissionJsonBean
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ActivityBenefitsBinding
import config.AppConfig
import dialog.ResultDialog
import dialog.SendCodeDialog
import app.listener.BenefitsCancelCallback
import app.listener.BenefitsDataCallback
import app.listener.ClickDispatcher as ListenerClickDispatcher
import app.listener.LiveDataObserverWrapper
import app.listener.ObserverSwitch
import app.listener.StrikeClickableSpan
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.session.UserSession
import app.util.ClickGuard
import app.util.CoroutineUtils
import app.viewmodel.BenefitsViewModel
import app.viewmodel.CancelSubscribeJob

class BenefitsActivity : BaseICartActivity<ActivityBenefitsBinding>(), View.OnClickListener,
    BenefitsAdapter.SubscribeListener, SendCodeDialog.VerifyCodeListener,
    BenefitsAdapter.PermissionActions {
    /**
     * Written by onConfirm and onPurchase. Read by submitVerifyCode, which needs it non-null, and
     * by navigateToPaySuccess for the purchase report. It starts as an empty string, not null.
     */
    private var skuId: String? = ""
    private val mViewModel by lazy { BenefitsViewModel() }
    private val resetDeviceListModel = ArrayList<ResetDeviceListModel>()
    val permissionItems = ArrayList<PermissionBean>()
    val pendingItems = ArrayList<PermissionBean>()
    /**
     * The adapter is given the same permissionItems list instance it displays, and it is built the
     * first time initView reads it.
     */
    val permissionAdapter by lazy { BenefitsAdapter(this, permissionItems) }
    private val confirmCancelMemberShipDialog by lazy {
        ResultDialog(
            this
        )
    }
    private val sendCodeDialog by lazy { SendCodeDialog(this) }
    /**
     * This property holds the Lazy itself rather than delegating to it, so callers must go through
     * .value, and reading .value creates the dialog.
     */
    val resultDialog = lazy { ResultDialog(this) }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun showPayError() {
        hideLoading()
        showToast(getString(R.string.order_error))
    }

    /**
     * The reported skuId is whatever the last onPurchase or onConfirm stored. finish() removes
     * this screen so that Back from the success screen does not return here.
     */
    override fun navigateToPaySuccess(orderBean: ConfirmOrderBean) {
        hideLoading()
        ClickGuard.reportPurchase(
            AppConfig.appCode, orderBean.currency_code, orderBean.sku_name,
            orderBean.order_no, orderBean.order_price, skuId
        )
        startActivity(Intent(this, PaySuccessActivity::class.java).apply {
            putExtra("data", orderBean)
        })
        finish()
    }

    /**
     * The same millisecond timestamp is signed and also sent, so the server can check one against
     * the other.
     */
    override fun submitVerifyCode(code: String) {
        showLoading()
        mViewModel.apply {
            val time = System.currentTimeMillis()
            val sign = CoroutineUtils.sign(time.toString())
            // Inside mViewModel.apply, this is the view model, not the activity, so the job
            // receives the view model. skuId!! throws if onConfirm was given a null permissionId.
            viewModelScope.launch(
                block = CancelSubscribeJob(skuId!!, code, sign, time, this)
            )
        }
    }

    override fun initView() {
        setupWindow()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = permissionAdapter
        permissionAdapter.actionListener = this
        permissionAdapter.callback = this
        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        mViewModel.permissions.observe(this, LiveDataObserverWrapper(BenefitsDataCallback(this)))
        mViewModel.cancelState.observe(this, ObserverSwitch(BenefitsCancelCallback(this), 0))
        sendCodeDialog.listener = this
        binding.ivBack.setOnClickListener(ListenerClickDispatcher(this, 0))
        binding.btnGetBenefits.setOnClickListener(ClickDispatcher(this, ClickDispatcher.KIND_ACTIVITY_BENEFITS))
        setPurchaseBtnAnim()
        // The loading indicator is raised here, before onResume requests the benefits.
        showLoading()
        // There are eight fixed tiles, which the four-column grid below lays out as two rows of
        // four.
        resetDeviceListModel.apply {
            add(ResetDeviceListModel(getString(R.string.system_repair_ln), R.drawable.ic_benefit_system_repair))
            add(ResetDeviceListModel(getString(R.string.reset_device_ln), R.drawable.ic_benefit_reset_device))
            add(ResetDeviceListModel(getString(R.string.ios_upgrade_ln), R.drawable.ic_benefit_ios_upgrade))
            add(ResetDeviceListModel(getString(R.string.ios_downgrade_ln), R.drawable.ic_benefit_ios_downgrade))
            add(ResetDeviceListModel(getString(R.string.retain_data_ln), R.drawable.ic_benefit_retain_data))
            add(ResetDeviceListModel(getString(R.string.clear_cache), R.drawable.ic_benefit_clear_cache))
            add(ResetDeviceListModel(getString(R.string.solve_stuck), R.drawable.ic_benefit_solve_stuck))
            add(ResetDeviceListModel(getString(R.string.unlock_screen), R.drawable.ic_benefit_unlock_screen))
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The click lambda ignores both arguments, so tapping a tile does nothing.
        val adapter = ResetDeviceAdapter(this) { _, _ -> }
        adapter.setData(resetDeviceListModel)
        adapter.textColor = -14277082
        binding.recyclerView.adapter = adapter
        // The formatted text is searched for this same string so the strikethrough span covers
        // exactly its four characters, from startStrike to startStrike + 4.
        val repairsWorth = "\$277"
        val worthText = getString(R.string.repairs_worth_s_equity).format(repairsWorth)
        binding.tvVirtually.text = SpannableString(worthText).apply {
            val startStrike = worthText.indexOf(repairsWorth)
            setSpan(
                StrikeClickableSpan(this@BenefitsActivity),
                startStrike,
                startStrike + repairsWorth.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    /**
     * The list reloads on every resume, but only for a logged-in user. Any exception is printed
     * and the screen carries on.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (UserSession.isLoggedIn()) {
                mViewModel.loadBenefits()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The permission id is kept as skuId so that submitVerifyCode can send it once the user enters
     * the code.
     */
    override fun onConfirm(permissionId: String?, permissionName: String?) {
        this.skuId = permissionId
        sendCodeDialog.apply {
            binding.tvSkuName.text = permissionName
            show()
        }
    }

    override fun onSubscribe(
        skuName: String?,
        permissionsId: String?,
        permissionsDetailId: String?,
        payChannel: String?,
        skuId: String?
    ) {
        // If any required id or the name is null, the call returns without any message.
        if (skuName == null || permissionsId == null || permissionsDetailId == null || skuId == null)return
        // Pay channel "18" places an order with payType 1 and the detail id. Any other channel
        // packs both ids into JSON for unsubscribeWithPermission, which only shows the pay error
        // toast.
        if (payChannel == "18") {
            showLoading()
            placeOrder(skuId, 1, permissionsId, UserSession.getUserId(), UserSession.getToken(), permissionsDetailId)
        } else {
            val userId = UserSession.getUserId()
            val token = UserSession.getToken()
            val json = Gson().toJson(
                PermissionJsonBean().apply {
                    permissions_id = permissionsId
                    permissions_detail_id = permissionsDetailId
                }
            )
            unsubscribeWithPermission(
                skuName,
                json,
                userId,
                token,
            )
        }
    }

    override fun onMessage(payChannel: String?) {
        confirmCancelMemberShipDialog.apply {
            binding.tvConfirm.text = getString(R.string.ok)
            // Only "18" picks the Google wording; any other value, including null, picks Apple.
            val platform = if ("18" == payChannel) "Google" else "Apple"
            binding.tvValue.text =
                getString(R.string.dissubscribe_google_title).format(platform)
        }.show()
    }

    /**
     * skuId is stored so that navigateToPaySuccess can report it later. No detail id applies here,
     * so an empty string is passed.
     */
    override fun onPurchase(payType: Int, skuId: String?, permissionId: String?) {
        this.skuId = skuId
        placeOrder(skuId, payType, permissionId, UserSession.getUserId(), UserSession.getToken(), "")
    }

    override fun onChannelSelected(buyUrl: String?, permissionId: String?) {
        openBuyUrl(buyUrl, permissionId, UserSession.getEmail(), UserSession.getUserId())
    }

    override fun onClose() {
    }

    @JvmName("sendCodeDialog")
    fun getSendCodeDialog() = sendCodeDialog

    fun onCancelSuccess() = mViewModel.loadBenefits()

    /**
     * All three dialogs are lazy, so dismissing one that was never shown creates it first.
     */
    fun dismissDialogs() {
        sendCodeDialog.dismiss()
        resultDialog.value.dismiss()
        confirmCancelMemberShipDialog.dismiss()
    }

    // "Get benefits" breathes
    fun setPurchaseBtnAnim() {
        // The button scales from 1.0 to 1.06 around its own centre for 800 ms. REVERSE plays it
        // back down, so one full pulse lasts 1600 ms and repeats forever.
        binding.btnGetBenefits.startAnimation(
            ScaleAnimation(1f, 1.06f, 1f, 1.06f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 800
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            })
    }

    // Add-ons of plans bought outside Google Play cannot be bought in the app
    fun unsubscribeWithPermission(skuName: String, permissionJson: String, userId: String, token: String) = showPayError()

    /**
     * The back and purchase buttons use dispatcher objects set in initView, not this listener.
     */
    override fun onClick(v: View?) {

    }

    override fun createViewBinding(): ViewBinding =
        ActivityBenefitsBinding.inflate(layoutInflater)
}
