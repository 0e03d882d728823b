package com.ellerix.fixppo.activity

import app.api.ApiService
import config.AppConfig
import http.apiService
import http.onError
import http.onSuccess
import http.toSign
import kotlinx.coroutines.CoroutineScope
import session.UserSession

class SystemRepairCoroutine(val activity: SystemRepairActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiTime = System.currentTimeMillis().toString()
        val rsp = apiService<ApiService>().sendDownloadEmail(apiTime, apiTime.toSign(), AppConfig.appCode, UserSession.accessToken(), UserSession.deviceId())
        rsp.onSuccess(ShowRepairDialogAction(activity))
        rsp.onError(ShowRepairMessageAction(activity))
    }
}
