package app.viewmodel

import androidx.lifecycle.MutableLiveData

import app.api.ApiService

abstract class RestPswViewModel {

    abstract val uiState: MutableLiveData<ViewState>


    suspend fun resetPsw(email: String, emailCode: String, psw: String) {
        uiState.postValue(ViewState(-101))
        ApiClientFactory.create<ApiService>().editPassword(email, emailCode, psw, "400023", AppConfig.channel)
            .onSuccess {
                uiState.toast(8)
            }.onFailure { code, _ ->
                handleError(code)
            }
        uiState.postValue(ViewState(-102))
    }


    suspend fun sendCode(email: CharSequence?) {
        uiState.postValue(ViewState(-101))
        ApiClientFactory.create<ApiService>().unsubscribeEmail(email.toString(), "1", "400023", AppConfig.channel)
            .onSuccess {
                uiState.toast(10)
            }.onFailure { code, _ ->
                handleError(code)
            }
        uiState.postValue(ViewState(-102))
    }
}
