/*
 * Shows a reset-device screen with a four-column grid of twelve fixed tiles, three labels set to
 * one colour and a download button, plus the coroutine body that requests a download e-mail.
 * initView fills the list, attaches the adapter and hands the download click to a dispatcher keyed
 * by KIND_ACTIVITY_RESET_DEVICE. DownloadEmailCoroutine keeps the activity so it can show the
 * lazily built dialog or a toast once the server answers.
 */
package com.ellerix.fixppo.activity

import app.adapter.ResetDeviceAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.sendDownloadEmail
import app.net.ApiProvider
import app.click.ClickDispatcher
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ActivityResetDeviceBinding
import config.AppConfig
import dialog.IosSendEmailSuccessDialog
import kotlinx.coroutines.CoroutineScope
import app.api.ApiService
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.session.UserSession

class ResetDeviceActivity : BasicActivity<ActivityResetDeviceBinding>() {
    /**
     * Built with null as its second argument, unlike the recovery screen, and created only when a
     * successful request first shows it.
     */
    private val downloadEmailDialog by lazy { IosSendEmailSuccessDialog(this, null) }
    /**
     * Filled in initView and never cleared, so a second run of initView would append another
     * twelve tiles.
     */
    private val models = ArrayList<ResetDeviceListModel>()

    override fun initView() {

        models.add(
            ResetDeviceListModel(
                getString(R.string.forget_the_password),
                R.drawable.forget_the_password
            )
        )
        models.add(
            ResetDeviceListModel(
                getString(R.string.solve_stuck),
                R.drawable.solve_stuck
            )
        )
        models.add(
            ResetDeviceListModel(
                getString(R.string.Not_enough_storage),
                R.drawable.not_enough_storage
            )
        )
        models.add(ResetDeviceListModel(getString(R.string.network_failure), R.drawable.network_failure))
        models.add(
            ResetDeviceListModel(
                getString(R.string.No_notification),
                R.drawable.no_notification
            )
        )
        models.add(ResetDeviceListModel(getString(R.string.Solve_crash), R.drawable.solve_crash))
        models.add(ResetDeviceListModel(getString(R.string.crash), R.drawable.crash))
        models.add(ResetDeviceListModel(getString(R.string.No_sound), R.drawable.no_sound))
        models.add(ResetDeviceListModel(getString(R.string.smoother), R.drawable.smoother))
        models.add(ResetDeviceListModel(getString(R.string.safer), R.drawable.safer))
        models.add(ResetDeviceListModel(getString(R.string.new_phone), R.drawable.new_phone))
        models.add(ResetDeviceListModel(getString(R.string.new_system), R.drawable.new_system))

        // Twelve tiles in four columns give three full rows. Item width and height are not set
        // here, so the adapter keeps its own sizing.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // Both callback arguments are ignored, so this screen supplies no tile click behaviour of
        // its own.
        val adapter = ResetDeviceAdapter(this){
            _, _ ->
        }
        adapter.setData(models)
        mBinding.recyclerView.adapter = adapter
        // These three views get the white40 colour resource, overriding whatever text colour the
        // layout sets.
        mBinding.layImg1.setTextColor(resources.getColor(R.color.white40))
        mBinding.layImg2.setTextColor(resources.getColor(R.color.white40))
        mBinding.layImg3.setTextColor(resources.getColor(R.color.white40))
        mBinding.tvDownload.setOnClickListener(ClickDispatcher(this, ClickDispatcher.KIND_ACTIVITY_RESET_DEVICE))
    }

    /**
     * Requests the download e-mail; shows the download e-mail dialog on success and a toast on failure.
     */
    class DownloadEmailCoroutine(private val activity: ResetDeviceActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The timestamp string is both sent and signed, so both values come from one clock
            // reading. Unlike the recovery screen, no analytics event is logged before the
            // request.
            val timeStamp = System.currentTimeMillis().toString()
            val response = ApiProvider.get<ApiService>().sendDownloadEmail(
                timeStamp,
                CoroutineUtils.sign(timeStamp),
                AppConfig.appCode,
                UserSession.getUserId(),
                UserSession.getToken()
            )
            // Either outcome reaches the activity's private members from this nested class, which
            // Kotlin permits.
            response.onSuccess {
                activity.downloadEmailDialog.show()
            }
            response.onError { _, _ ->
                activity.showToast(activity.getString(R.string.code_wrong))
            }
        }
    }

    override fun createViewBinding(): ViewBinding {
        return ActivityResetDeviceBinding.inflate(layoutInflater)
    }
}
