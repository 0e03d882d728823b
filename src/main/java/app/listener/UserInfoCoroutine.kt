package app.listener

import com.ellerix.kidsguard.net.Response
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.ApiProvider
import network.CoroutineUtils
import session.UserSession
import tracking.EventTracker

suspend fun userInfo(scope: CoroutineScope, accountId: Long, sessionToken: String) {
    scope.async {
        mainJob(accountId, sessionToken)
    }.await()
}

private suspend fun mainJob(accountId: Long, sessionToken: String): Response {
    val response = ApiProvider.get().getUserInfo(
        UserSession.getToken(),
        "400023",
        AppConfig.appId,
        accountId.toString(),
        sessionToken,
        AppConfig.appVersion
    )
    CoroutineUtils.onSuccess(response) {
        UserSession.saveUserInfo(it)
    }
    CoroutineUtils.onError(response) { _, _ ->
        EventTracker.logError("获取个人信息失败")
    }
    return response
}
