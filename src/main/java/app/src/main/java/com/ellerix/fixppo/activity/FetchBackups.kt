package com.ellerix.fixppo.activity

import app.api.ApiService
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import session.UserSession
import utils.CoroutineHolder
import utils.CoroutineUtils

/** Sends the download e-mail request; shows the dialog on success and a toast on failure. */
class FetchBackups(val activity: DataBackupActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val nowTime = System.currentTimeMillis().toString()
        val service = CoroutineHolder.getApi() as ApiService
        val response = service.sendDownloadEmail(
            nowTime,
            CoroutineUtils.sendSeedDownloadEmailSign(nowTime),
            AppConfig.appCode,
            UserSession.getUserId(),
            UserSession.getToken()
        )
        CoroutineUtils.success(response) {
            activity.downloadEmailDialog.show()
        }
        CoroutineUtils.failure(response) { _, _ ->
            activity.showToast(activity.getString(2131886666))
        }
    }
}
