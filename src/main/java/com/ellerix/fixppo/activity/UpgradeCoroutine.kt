/*
 * Suspend block that requests a download email for the current user, showing the upgrade screen's
 * email dialog on success and a retry toast on error.
 */
package com.ellerix.fixppo.activity

import app.api.ApiService
import com.ellerix.fixppo.R
import config.AppConfig
import app.api.sendDownloadEmail
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import app.session.UserSession

class UpgradeCoroutine(val activity: UpgradeActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same timestamp string is sent and signed.
        val timestamp = System.currentTimeMillis().toString()
        val rsp = ApiProvider.get<ApiService>().sendDownloadEmail(timestamp, CoroutineUtils.sign(timestamp), AppConfig.appCode, UserSession.getUserId(), UserSession.getToken())
        rsp.onSuccess {
            activity.downloadEmailDialog.show()
        }
        // Both error arguments are ignored; every failure shows the same toast.
        rsp.onError { _, _ ->
            activity.showToast(activity.getString(R.string.try_again))
        }
    }
}
