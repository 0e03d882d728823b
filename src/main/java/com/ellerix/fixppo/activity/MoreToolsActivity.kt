/*
 * Shows a fixed list of six tool entries in a vertical RecyclerView and answers taps by opening a
 * download dialog or requesting a download email from the server. Position 0 opens
 * GetDownloadDialog, whose positive click returns through onDialogPositiveClick and sends the same
 * signed email request that VIP users trigger from any other entry. Non-VIP taps on other entries
 * open a confirm dialog instead. Each resume refreshes user info while a session is logged in, and
 * all requests run in lifecycleScope, so they end with the activity.
 */
package com.ellerix.fixppo.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import app.api.sendDownloadEmail
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import kotlinx.coroutines.launch
import app.net.ApiProvider
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.MoreToolsListModelBean
import com.ellerix.fixppo.databinding.ActivityMoreToolsBinding
import app.listener.UserInfoRequestCoroutine
import app.adapter.MoreToolsAdapter
import androidx.viewbinding.ViewBinding
import app.session.UserSession
import config.AppConfig
import dialog.ConfirmDialog
import dialog.SendEmailSuccessDialog
import dialog.GetDownloadDialog
import app.api.ApiService

class MoreToolsActivity : BasicActivity<ActivityMoreToolsBinding>(), GetDownloadDialog.Listener {

    companion object {
        /**
         * Position in toolList that opens the download dialog instead of the VIP email path; it
         * depends on the order entries are added in initView.
         */
        const val DEFAULT_TOOL_INDEX = 0
    }
    private val getDownloadDialog by lazy {
        GetDownloadDialog(this)
    }
    private val upgradeDialog by lazy {
        ConfirmDialog(this)
    }
    private val resultDialog by lazy {
        SendEmailSuccessDialog(this, EmptyAction)
    }
    /**
     * Filled only in initView and handed to the adapter, so a clicked position is an index into
     * this insertion order.
     */
    private val toolList = arrayListOf<MoreToolsListModelBean>()

    override fun initView() {
        // The GPS entry added first becomes position 0 (DEFAULT_TOOL_INDEX); the five entries
        // after it all take the VIP branch.
        toolList.add(
            MoreToolsListModelBean(
                getString(R.string.change_gps_location),
                getString(R.string.change_gps_location_desc),
                R.drawable.ic_more_change_gps
            )
        )
        toolList.add(
            MoreToolsListModelBean(
                getString(R.string.iphone_unlock),
                getString(R.string.iphone_unlock_desc),
                R.drawable.ic_more_unlock_iphone
            )
        )
        toolList.add(
            MoreToolsListModelBean(
                getString(R.string.bypass_activation_lock),
                getString(R.string.bypass_activation_lock_desc),
                R.drawable.ic_more_bypass
            )
        )
        toolList.add(
            MoreToolsListModelBean(
                getString(R.string.ios_data_erasure),
                getString(R.string.ios_data_erasure_desc),
                R.drawable.ic_more_data_erasure

            )
        )
        toolList.add(
            MoreToolsListModelBean(
                getString(R.string.remove_android_locks),
                getString(R.string.remove_android_locks_desc),
                R.drawable.ic_more_remove_android_locks
            )
        )
        toolList.add(
            MoreToolsListModelBean(
                getString(R.string.fixppo_fo_android),
                getString(R.string.fixppo_fo_android_desc),
                R.drawable.ic_more_fixppo_android
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = MoreToolsAdapter(this, toolList)
        binding.recyclerView.adapter = adapter
        adapter.listener = object : MoreToolsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    DEFAULT_TOOL_INDEX -> {
                        getDownloadDialog.show()
                    }

                    else -> {
                        // For example, tapping position 3 sends the email request for a VIP user
                        // but shows upgradeDialog for anyone else.
                        if (UserSession.isVip()) {
                            lifecycleScope.launch {
                                // One timestamp string is both sent and passed to
                                // CoroutineUtils.sign, so the signature is computed over the exact
                                // value in the request.
                                val timestamp = System.currentTimeMillis().toString()
                                val response = ApiProvider.get<ApiService>().sendDownloadEmail(timestamp, CoroutineUtils.sign(timestamp), AppConfig.appCode, UserSession.getUserId(), UserSession.getToken())
                                response.onSuccess {
                                    resultDialog.show()
                                }
                                // The error details are discarded; every failure shows the same
                                // generic toast.
                                response.onError { _, _ ->
                                    showToast(getString(R.string.send_email_failed))
                                }
                            }
                        } else {
                            upgradeDialog.show()
                        }
                    }
                }
            }
        }
        // Routes the dialog's positive button to onDialogPositiveClick on this activity.
        getDownloadDialog.listener = this
    }


    override fun onResume() {
        super.onResume()
        // Refresh the user info while logged in
        if (UserSession.isLoggedIn()) {
            // Catches only exceptions thrown while signing or launching; failures inside the
            // launched coroutine are not caught here.
            try {
                if (UserSession.isLoggedIn()) {
                    val timestamp = System.currentTimeMillis()
                    val sign = CoroutineUtils.sign(timestamp.toString())
                    // The timestamp goes to UserInfoRequestCoroutine as a Long, while the
                    // signature was computed from its string form.
                    lifecycleScope.launch(block = UserInfoRequestCoroutine(timestamp, sign))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Supplies the view binding that BasicActivity exposes as binding.
     */
    override fun createViewBinding(): ViewBinding {
        return ActivityMoreToolsBinding.inflate(layoutInflater)
    }
    /**
     * Sends the same request as the VIP branch in initView, but without checking
     * UserSession.isVip().
     */
    override fun onDialogPositiveClick() {
        lifecycleScope.launch {
            val timestamp = System.currentTimeMillis().toString()
            val response = ApiProvider.get<ApiService>().sendDownloadEmail(timestamp, CoroutineUtils.sign(timestamp), AppConfig.appCode, UserSession.getUserId(), UserSession.getToken())
            response.onSuccess {
                resultDialog.show()
            }
            response.onError { _, _ ->
                showToast(getString(R.string.send_email_failed))
            }
        }
    }

}
