/*
 * Requests the current user's profile using the session token, language, app code, timestamp and
 * signature, and stores a successful result through UserSession.saveUserInfo. A failure only logs
 * an error event through EventTracker. The async block is awaited immediately, so invoke returns
 * after the handlers have run.
 */
package app.listener

import app.api.ApiService
import app.net.ApiProvider
import config.AppConfig
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import kotlinx.coroutines.async
import tracking.EventTracker
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope

class UserInfoRequestCoroutine(
    private val timestamp: Long,
    private val sign: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.async {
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
            response
        }.await()
    }
}
