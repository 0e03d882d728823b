package app.viewmodel

import app.api.ApiService
import config.AppConfig
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope

class CancelSubscribeJob(
    private val orderId: String,
    private val subscribeId: String,
    private val token: String,
    private val memberId: Long,
    private val viewModel: BenefitsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = ApiProvider.get<ApiService>()
        val result = it.unsubscribe(
            orderId,
            subscribeId,
            "1",
            "400023",
            token,
            AppConfig.language,
            UserSession.getToken(),
            memberId.toString(),
        )
        result.onSuccess {
            viewModel.cancelState.postValue(CancelState(0, ""))
        }
        result.onError { code, error ->
            viewModel.cancelState.postValue(
                CancelState(viewModel.benefitType, error))
        }
    }
}
