/*
 * Runs one sign-in request for LoginViewModel. It posts 352 before the call and 368 after it
 * whatever the outcome, so observers can bracket a progress state. A returned user is stored
 * through saveUserSession, and an error code goes through handleErrorCode.
 */
package app.viewmodel

import app.api.ApiService
import config.AppConfig
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.util.PasswordUtil
import kotlinx.coroutines.CoroutineScope

class OnSignInCoroutine(
    private val viewModel: LoginViewModel,
    private val password: CharSequence?,
    private val account: CharSequence?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        // request started
        statusLiveData.postStatus(352, messageRes = 0)
        // The password passes through PasswordUtil.trimSpaces before sending, while the account is
        // sent through toString as given.
        val pwdStr: String = PasswordUtil.trimSpaces(password.toString())
        val remoteData = ApiProvider.get<ApiService>().login(
            account.toString(),
            pwdStr,
            "",
            "400023",
            AppConfig.language,
            AppConfig.appCode,
            "4"
        )
        remoteData.onSuccess {
            // The non-null assertion throws if the success payload is null.
            saveUserSession(it!!)
        }.onError { errorCode, _ ->
           handleErrorCode(errorCode)
        }
        // request finished
        statusLiveData.postStatus(368, messageRes = 0)
    }
}
