/*
 * Runs the password-reset flow: one call sends an email code and another changes the password,
 * each in a viewModelScope coroutine. Each call posts a ResponseResult to messages through
 * ToastUtil, with fixed codes before and after the request. A success posts its own code, and
 * handleError turns a failure code into a field tip.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.fixppo.R

import app.api.ApiService
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import config.AppConfig
import kotlinx.coroutines.launch
import toast.ToastUtil

class ResetPswViewModel : BaseViewModel() {

    val messages = MutableLiveData<ResponseResult>()


    /**
     * The closing post at the end comes only after the request and either callback have run.
     */
    fun resetPsw(email: String, emailCode: String, psw: String) = viewModelScope.launch {
        ToastUtil.showMessage(-101, 0, messages)
        ApiProvider.get<ApiService>().editPassword(email, emailCode, psw, "400023", AppConfig.language)
            .onSuccess {
                ToastUtil.showMessage(8, 0, messages)
            }.onError { code, _ ->
                handleError(code)
            }
        ToastUtil.showMessage(-102, 0, messages)
    }


    fun sendCode(email: CharSequence?) = viewModelScope.launch {
        ToastUtil.showMessage(-101, 0, messages)
        // A null email becomes the text "null" through toString before it is sent.
        ApiProvider.get<ApiService>().unsubscribeEmail(email.toString(), "1", "400023", AppConfig.language)
            .onSuccess {
                ToastUtil.showMessage(10, 0, messages)
            }.onError { code, _ ->
                handleError(code)
            }
        ToastUtil.showMessage(-102, 0, messages)
    }

    // The server's refusals, shown under their fields
    private fun handleError(code: Int) = when (code) {
        412 -> ToastUtil.showMessage(412, R.string.module_account_email_address_not_registered, messages)
        409 -> ToastUtil.showMessage(409, R.string.unacceptable_password, messages)
        410 -> ToastUtil.showMessage(410, R.string.code_incorrect, messages)
        else -> ToastUtil.showMessage(code, 0, messages)
    }
}

// A result the reset screen shows: its code and the tip (a string resource, or 0)
class ResponseResult(val code: Int, val errorTip: Int)
