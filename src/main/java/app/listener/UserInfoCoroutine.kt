/*
 * Fetches the user's profile from the API, stores it in the session on success and logs an error
 * on failure.
 */
package app.listener

import app.api.ApiService
import com.ellerix.fixppo.bean.UserInfoBean
import com.ellerix.kidsguard.net.Response
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.session.UserSession
import tracking.EventTracker

suspend fun userInfo(scope: CoroutineScope, timestamp: Long, sign: String) {
    // The request runs as a child of the given scope, and userInfo suspends until it finishes. The
    // returned response is discarded here, so its only effects are the session update or the error
    // log.
    scope.async {
        requestUserInfo(timestamp, sign)
    }.await()
}

private suspend fun requestUserInfo(timestamp: Long, sign: String): Response<UserInfoBean> {
    val response = ApiProvider.get<ApiService>().getUserInfo(
        UserSession.getToken(),
        "400023",
        AppConfig.language,
        timestamp.toString(),
        sign,
        AppConfig.appCode
    )
    response.onSuccess {
        UserSession.saveUserInfo(it)
    }
    response.onError { _, _ ->
        EventTracker.logError("获取个人信息失败")
    }
    return response
}
