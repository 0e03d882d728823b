package app.viewmodel

import android.util.Log
import app.api.ApiService
import com.ellerix.fixppo.bean.UserBean
import app.net.ApiProvider
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess

class AuthLoginJob(
    private val username: String,
    private val password: String,
    private val deviceCode: String,
    private val source: String,
    private val viewModel: LoginViewModel,
) {

    suspend fun invokeSuspend() {
        val response= ApiProvider.get<ApiService>().authCheckLogin(
            username,
            password,
            "400023",
            deviceCode,
            source
        )
        response.onSuccess {
            Log.e("authLogin", "authLogin: $it")
            if (it == null){
                viewModel.statusLiveData.postStatus(-1, resultData = 0)
            }else{
                when (it.is_bind) {
                    "1" -> {
                        viewModel.statusLiveData.postStatus(-100, resultData = 0)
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
