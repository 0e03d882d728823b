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

suspend fun userInfo(scope: CoroutineScope, accountId: Long, sessionToken: String) {
    scope.async {
        mainJob(accountId, sessionToken)
    }.await()
}

private suspend fun mainJob(accountId: Long, sessionToken: String): Response<UserInfoBean> {
    val response = ApiProvider.get<ApiService>().getUserInfo(
        UserSession.getToken(),
        "400023",
        AppConfig.language,
        accountId.toString(),
        sessionToken,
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
