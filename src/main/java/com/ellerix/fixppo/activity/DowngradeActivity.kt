/*
 * Builds the same kind of screen as the data restore page, with a fixed three-column grid of six
 * different feature items and a download button. The download button's click goes to
 * ViewClickDispatcher with this activity and kind 0, instead of being handled here. The nested
 * DowngradeTask holds the download e-mail request. It is a suspending function of a CoroutineScope
 * that runs against the activity it was given. It then shows the shared confirmation dialog on
 * success or an error toast on failure.
 */
package com.ellerix.fixppo.activity

import app.adapter.ResetDeviceAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiService
import com.bumptech.glide.Glide
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ActivityDowngradeBinding
import config.AppConfig
import dialog.IosSendEmailSuccessDialog
import kotlinx.coroutines.launch
import app.api.sendDownloadEmail
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.util.CoroutineUtils.sign
import app.session.UserSession
import app.ui.LanguageUtil
import app.listener.ViewClickDispatcher
import kotlinx.coroutines.CoroutineScope

class DowngradeActivity : BasicActivity<ActivityDowngradeBinding>() {

    /**
     * Private to the activity, yet reachable from DowngradeTask because a nested class may use its
     * outer class's private members through an instance.
     */
    private val downloadEmailDialog by lazy { IosSendEmailSuccessDialog(this, null) }

    val itemList = ArrayList<ResetDeviceListModel>()
    override fun initView() {
        // Language index 13 (Arabic) uses its own background image
        if (LanguageUtil.getLanguageIndex() == 13) {
            Glide.with(this).load(R.drawable.bg_title).into(binding.ivBg)
        }
        // Items appear in the grid in the order they are added, filling three per row.
        itemList.add(ResetDeviceListModel(getString(R.string.no_developer_account), R.drawable.vec22))
        itemList.add(
            ResetDeviceListModel(
                getString(R.string.no_jailbreak), R.drawable.vec23
            )
        )
        itemList.add(
            ResetDeviceListModel(
                getString(R.string.downgrade_ios_automcatically), R.drawable.vec24
            )
        )
        itemList.add(
            ResetDeviceListModel(
                getString(R.string.easy), R.drawable.vec25
            )
        )
        itemList.add(
            ResetDeviceListModel(
                getString(R.string.no_data_loss), R.drawable.vec26
            )
        )
        itemList.add(
            ResetDeviceListModel(
                getString(R.string.fast), R.drawable.vec27
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)

        // The empty item callback leaves grid cells inert.
        val adapter =
            ResetDeviceAdapter(this) { _, _ ->
            }

        adapter.setData(itemList)
        binding.recyclerView.adapter = adapter

        // The listener is built with this activity and kind 0; what a click then does is up to
        // ViewClickDispatcher.
        binding.tvDownload.setOnClickListener(ViewClickDispatcher(this, 0))
    }

    // The download e-mail request behind the VIP gate (ViewClickDispatcher kind 0)
    class DowngradeTask(private val activity: DowngradeActivity) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope parameter is unused; the work runs in whatever coroutine calls invoke.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            // DowngradeTask is nested, not inner, so it holds no implicit outer reference. Scoping
            // to the given activity lets downloadEmailDialog, getString and showToast resolve
            // against it.
            with(activity) {
                val requestTs = System.currentTimeMillis().toString()
                // The timestamp captured just above is signed and sent unchanged.
                val sign = sign(requestTs)
                val sendDonwloadEmail = ApiProvider.get<ApiService>().sendDownloadEmail(
                    requestTs, sign, AppConfig.appCode, UserSession.getUserId(), UserSession.getToken()
                )
                sendDonwloadEmail.onSuccess {
                    downloadEmailDialog.show()
                }
                // A failure of any kind gives the same unknown-error toast.
                sendDonwloadEmail.onError { _, _ ->
                    showToast(getString(R.string.unknown_error))
                }
            }
        }
    }

    override fun createViewBinding() = ActivityDowngradeBinding.inflate(layoutInflater)
}
