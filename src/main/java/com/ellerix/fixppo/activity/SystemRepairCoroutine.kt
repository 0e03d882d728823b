/*
 * Suspend block that requests a download email for the current user and routes the response to a
 * dialog action on success or a message action on error.
 */
package com.ellerix.fixppo.activity

import app.api.ApiService
import config.AppConfig
import app.api.sendDownloadEmail
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import app.session.UserSession

class SystemRepairCoroutine(val activity: SystemRepairActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // One timestamp string is both sent and signed, so the pair stays consistent.
        val apiTime = System.currentTimeMillis().toString()
        val rsp = ApiProvider.get<ApiService>().sendDownloadEmail(apiTime, CoroutineUtils.sign(apiTime), AppConfig.appCode, UserSession.getUserId(), UserSession.getToken())
        rsp.onSuccess(ShowRepairDialogAction(activity))
        rsp.onError(ShowRepairMessageAction(activity))
    }
}
