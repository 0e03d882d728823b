/*
 * Shows a recovery-mode screen with a three-column grid of three fixed tiles and a download
 * button, and defines the coroutine body that asks the server to send a download e-mail. initView
 * builds the tile list and wires the back and download views to dispatcher listeners.
 * DownloadEmailCoroutine keeps a reference to the activity so it can show the lazily built dialog
 * or a toast once the request completes.
 */
package com.ellerix.fixppo.activity

import app.adapter.ResetDeviceAdapter
import tracking.EventTracker
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.sendDownloadEmail
import app.net.ApiProvider
import com.bumptech.glide.Glide
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ActivityRecoveryModeBinding
import config.AppConfig
import dialog.IosSendEmailSuccessDialog
import dialog.GotoLoginOrRegisterDialog
import kotlinx.coroutines.CoroutineScope
import app.ui.LanguageUtil
import app.listener.ClickDispatcher
import app.listener.DispatchClickListener
import app.api.ApiService
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.session.UserSession

class RecoveryModeActivity : BasicActivity<ActivityRecoveryModeBinding>() {
    /**
     * Held as a Lazy object rather than delegated with by, so callers must read value, which
     * builds the dialog on first access.
     */
    val loginDialog = lazy { GotoLoginOrRegisterDialog(this) }
    private val downloadEmailDialog by lazy {
        IosSendEmailSuccessDialog(this, RecoveryModeClickAction(this))
    }
    private val models = ArrayList<ResetDeviceListModel>()

    override fun initView() {
        // The background is replaced with a separate drawable only for language index 13; every
        // other index keeps the layout's own background.
        if (LanguageUtil.getLanguageIndex() == 13) {
            Glide.with(this)
                .load(R.drawable.recovery_mode_bg_ja)
                .into(mBinding.ivBg)
        }

        mBinding.tvDownload.setOnClickListener(DispatchClickListener(this, 1))
        mBinding.ivBack.setOnClickListener(ClickDispatcher(this, 1))
        models.add(ResetDeviceListModel(getString(R.string.easy), R.drawable.easy))
        models.add(
            ResetDeviceListModel(
                getString(R.string.no_data_loss),
                R.drawable.no_data_loss
            )
        )
        models.add(ResetDeviceListModel(getString(R.string.fast), R.drawable.fast))
        // Three columns for the three tiles added above, so they fill exactly one row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val adapter = ResetDeviceAdapter(this){
            _, _ ->
        }
        adapter.setData(models)
        // Width and height both come from the same dimension, which gives square tiles.
        val width = resources.getDimensionPixelOffset(R.dimen.dp_72)
        val height = resources.getDimensionPixelOffset(R.dimen.dp_72)
        adapter.itemHeight = height
        adapter.itemWidth = width
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Requests the download e-mail; shows the download e-mail dialog on success and a toast on failure.
     */
    class DownloadEmailCoroutine(private val activity: RecoveryModeActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            EventTracker.logEvent(activity, "Recovery_Mode_Click_download")
            // One clock reading is both sent as-is and passed to sign, so the request carries a
            // value and a signature computed from identical input.
            val timeStamp = System.currentTimeMillis().toString()
            val response = ApiProvider.get<ApiService>().sendDownloadEmail(
                timeStamp,
                CoroutineUtils.sign(timeStamp),
                AppConfig.appCode,
                UserSession.getUserId(),
                UserSession.getToken()
            )
            // Both handlers are attached to the same response. Kotlin lets this nested class read
            // the activity's private dialog through the stored reference.
            response.onSuccess {
                activity.downloadEmailDialog.show()
            }
            response.onError { _, _ ->
                activity.showToast(activity.getString(R.string.code_wrong))
            }
        }
    }

    override fun createViewBinding(): ViewBinding {
        return ActivityRecoveryModeBinding.inflate(layoutInflater)
    }
}
