package app.listener

import app.api.ApiService
import app.util.ApiFactory
import app.util.AppConfig
import app.util.CoroutineUtils
import app.util.EventTracker
import app.util.UserSession
import kotlinx.coroutines.CoroutineScope

class UserInfoRequestCoroutine(
    private val uId: Long,
    private val apiToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.async(scope) {
            val response = ApiFactory.create<ApiService>().getUserInfo(
                UserSession.accessToken(),
                "400023",
                AppConfig.appId,
                uId.toString(),
                apiToken,
                AppConfig.platform
            )
            CoroutineUtils.onSuccess(response) {
                UserSession.saveUserInfo(it)
            }
            CoroutineUtils.onError(response) { _, _ ->
                EventTracker.showError("获取个人信息失败")
            }
            response
        }.await()
    }
}
