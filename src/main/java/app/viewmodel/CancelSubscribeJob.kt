package app.viewmodel

import app.api.ApiService
import config.AppConfig
import network.ApiHelper
import network.CoroutineUtils.handleError
import network.CoroutineUtils.handleSuccess
import session.UserSession

class CancelSubscribeJob(
    private val orderId: String,
    private val subscribeId: String,
    private val token: String,
    private val memberId: Long,
    private val viewModel: BenefitsViewModel,
) {
    suspend fun invokeSuspend() {
        val it = ApiHelper.getApiService() as ApiService
        val result = it.unsubscribe(
            orderId,
            subscribeId,
            "1",
            "400023",
            token,
            AppConfig.appId,
            UserSession.getToken(),
            memberId.toString(),
        )
        result.handleSuccess {
            viewModel.cancelState.postValue(CancelState(0, ""))
        }
        result.handleError { code, error ->
            viewModel.cancelState.postValue(
                CancelState(viewModel.benefitType, error))
        }
    }
}
