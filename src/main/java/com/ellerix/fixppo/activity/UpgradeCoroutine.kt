package com.ellerix.fixppo.activity

import app.api.ApiService
import com.ellerix.fixppo.R
import config.AppConfig
import http.apiService
import http.onError
import http.onSuccess
import http.toSign
import kotlinx.coroutines.CoroutineScope
import session.UserSession

class UpgradeCoroutine(val activity: UpgradeActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val backupTime = System.currentTimeMillis().toString()
        val rsp = apiService<ApiService>().sendDownloadEmail(backupTime, backupTime.toSign(), AppConfig.appCode, UserSession.accessToken(), UserSession.deviceId())
        rsp.onSuccess {
            activity.viewModel.show()
        }
        rsp.onError { _, _ ->
            activity.showToast(activity.getString(R.string.try_again))
        }
    }
}
