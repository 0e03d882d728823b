/*
 * Suspend function object that calls the unsubscribe API with the order id, verify code,
 * caller-made signature and timestamp, plus the fixed "1" and "400023" values, the language and
 * the session token. Success posts CancelState(0, "") to the view model's cancelState. An error
 * posts the view model's benefitType together with the error message. postValue is used so the
 * result can be delivered from any thread.
 */
package app.viewmodel

import app.api.ApiService
import config.AppConfig
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope

/**
 * Being a suspend (CoroutineScope) -> Unit lets an instance be passed where a suspend block taking
 * a scope is expected.
 */
class CancelSubscribeJob(
    private val orderId: String,
    private val verifyCode: String,
    private val sign: String,
    private val timestamp: Long,
    private val viewModel: BenefitsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = ApiProvider.get<ApiService>()
        val result = apiService.unsubscribe(
            orderId,
            verifyCode,
            "1",
            "400023",
            sign,
            AppConfig.language,
            UserSession.getToken(),
            timestamp.toString(),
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
