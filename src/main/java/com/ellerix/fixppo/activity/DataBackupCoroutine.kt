/*
 * Sends the request for the download e-mail and reports the outcome through the activity it holds.
 */
package com.ellerix.fixppo.activity

import app.api.ApiService
import com.ellerix.fixppo.R
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import app.session.UserSession
import app.api.sendDownloadEmail
import app.net.ApiProvider
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess

/** Sends the download e-mail request; shows the dialog on success and a toast on failure. */
class DataBackupCoroutine(val activity: DataBackupActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * One timestamp string is sent both as itself and signed. The success and error handlers are
     * both attached, and the response's result decides which of them runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val nowTime = System.currentTimeMillis().toString()
        val service = ApiProvider.get<ApiService>()
        val response = service.sendDownloadEmail(
            nowTime,
            CoroutineUtils.sign(nowTime),
            AppConfig.appCode,
            UserSession.getUserId(),
            UserSession.getToken()
        )
        response.onSuccess {
            activity.downloadEmailDialog.show()
        }
        response.onError { _, _ ->
            activity.showToast(activity.getString(R.string.send_email_failed))
        }
    }
}
