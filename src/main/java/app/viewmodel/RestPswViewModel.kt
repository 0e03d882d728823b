package app.viewmodel

import androidx.lifecycle.MutableLiveData

import app.api.ApiService
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import config.AppConfig

abstract class RestPswViewModel {

    abstract val uiState: MutableLiveData<ViewState>


    suspend fun resetPsw(email: String, emailCode: String, psw: String) {
        uiState.postValue(ViewState(-101))
        ApiProvider.get<ApiService>().editPassword(email, emailCode, psw, "400023", AppConfig.language)
            .onSuccess {
                uiState.toast(8)
            }.onError { code, _ ->
                handleError(code)
            }
        uiState.postValue(ViewState(-102))
    }


    suspend fun sendCode(email: CharSequence?) {
        uiState.postValue(ViewState(-101))
        ApiProvider.get<ApiService>().unsubscribeEmail(email.toString(), "1", "400023", AppConfig.language)
            .onSuccess {
                uiState.toast(10)
            }.onError { code, _ ->
                handleError(code)
            }
        uiState.postValue(ViewState(-102))
    }
}
