/*
 * Runs a social-login check against the API and turns the reply into a status or a saved session
 * on the given LoginViewModel. run sends the provider, social auth value, fixed "400023" value,
 * token and operate type. On success a null body posts status -1, is_bind "1" posts status -100,
 * and is_bind "2" builds a UserBean from the reply and saves it as the session. Any other is_bind
 * value changes nothing. Errors go to the view model's handleErrorCode and are logged.
 */
package app.viewmodel

import android.util.Log
import app.api.ApiService
import com.ellerix.fixppo.bean.UserBean
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess

class AuthLoginJob(
    private val provider: String,
    private val socialAuth: String,
    private val token: String,
    private val operateType: String,
    private val viewModel: LoginViewModel,
) {

    suspend fun run() {
        val response= ApiProvider.get<ApiService>().authCheckLogin(
            provider,
            socialAuth,
            "400023",
            token,
            operateType
        )
        response.onSuccess {
            Log.e("authLogin", "authLogin: $it")
            if (it == null){
                viewModel.statusLiveData.postStatus(-1, messageRes = 0)
            }else{
                when (it.is_bind) {
                    "1" -> {
                        viewModel.statusLiveData.postStatus(-100, messageRes = 0)
                    }
                    "2" -> {
                        viewModel.saveUserSession(UserBean(
                            it.member_id,
                            it.email,
                            it.token,
                            it.account_url,
                            it.sources_brand_id)
                        )
                    }
                }
            }
        }
        response.onError { code, error ->
            viewModel.handleErrorCode(code)
            Log.e("authLogin", "authLogin:${code},${error} ")
        }
    }
}
