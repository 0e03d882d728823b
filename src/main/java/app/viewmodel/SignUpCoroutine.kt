/*
 * Registers a new account from the credentials and names given, with the request bracketed by
 * statuses 352 and 368 as in the sign-in flow. A returned user is saved as the session, and errors
 * go to handleErrorCode, with 406 handled separately.
 */
package app.viewmodel

import app.api.ApiService
import config.AppConfig
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.util.PasswordUtil
import com.ellerix.fixppo.R

//注册
suspend fun LoginViewModel.signUpCoroutine(
    password: CharSequence?,
    email: CharSequence?,
    lastName: String,
    firstName: String
) {

    val pwdStr: String = PasswordUtil.trimSpaces(password.toString())

    // request started
    statusLiveData.value = LoginStatus(352, 0)
    // AppConfig.language is passed for two consecutive parameters.
    val remoteData = ApiProvider.get<ApiService>().register(
        email.toString(),
        pwdStr,
        lastName,
        firstName,
        "",
        "400023",
        AppConfig.language,
        AppConfig.language,
        AppConfig.appCode,
        "android"
    )
    remoteData.onSuccess {
        // The non-null assertion throws if the success payload is null.
        saveUserSession(it!!)
    }.onError { errorCode, _ ->
        if (406 == errorCode){
            // On sign-up, 406 posts 410 with the account-not message, whereas handleErrorCode
            // would post 412 for the same code.
            statusLiveData.postStatus(410, messageRes = R.string.module_account_account_not)
        }else{
            handleErrorCode(errorCode)
        }
    }
    // request finished
    statusLiveData.postStatus(368, messageRes = 0)
}
