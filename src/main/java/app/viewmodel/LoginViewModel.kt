/*
 * Holds login state for the screens through statusLiveData, which pairs a status code with a
 * string resource. The sign-in, sign-up and auth jobs all report through it. A successful response
 * is written to UserSession and code 512 is posted, while a failure is translated by
 * handleErrorCode.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.session.UserSession
import com.ellerix.fixppo.bean.UserBean
import com.ellerix.fixppo.R

class LoginViewModel : BaseViewModel() {

    val statusLiveData = MutableLiveData<LoginStatus>()

    /**
     * Posts the raw code with resource 0, the value used whenever no message applies.
     */
    fun onRequestFailed(code: Int) = statusLiveData.postStatus(code, messageRes = 0)

    /**
     * Passes this view model to AuthLoginJob so the job can use the helpers defined here.
     */
    suspend fun authLogin(provider: String, socialAuth: String, token: String, operateType: String) =
        AuthLoginJob(provider, socialAuth, token, operateType, this).run()

    //保存信息
    fun saveUserSession(user: UserBean) {
        // Each field goes through its own edit and save. A null token or account_url is stored as
        // an empty string, while a null sources_brand_id leaves any stored source_id unchanged.
        UserSession.getInstance().edit().putBoolean("login", true).save()
        UserSession.getInstance().edit().putString("email", user.email).save()
        UserSession.getInstance().edit().putString("token", user.token ?: "").save()
        UserSession.getInstance().edit().putString("account_url", user.account_url ?: "").save()
        user.sources_brand_id?.let {
            UserSession.getInstance().edit().putString("source_id", it).save()
        }
        UserSession.getInstance().edit().putString("re_login", "1").save()
        // Posted only after every write has been saved.
        statusLiveData.postStatus(512, messageRes = 0)
    }

    // Maps a server error code to a status code and message resource
    fun handleErrorCode(errorCode: Int) {
        // Several server codes post a different code; for example, 415 and 414 both post 409 with
        // distinct messages, and 406 posts 412.
        when (errorCode) {
            209, 409 -> {
                // Sets value directly instead of posting, so this branch must run on the main
                // thread.
                statusLiveData.value=LoginStatus(409,R.string.module_account_email_address_not_registered)
                Log.d("code", "onSignInError: $errorCode")
            }
            406 -> {
                statusLiveData.postStatus(412, messageRes = R.string.module_account_account_not)
            }
            412 -> {
                statusLiveData.postStatus(412, messageRes = R.string.module_account_account_not_r)
            }
            410 -> {
                statusLiveData.postStatus(410, messageRes = R.string.module_account_account_not_exist)
            }
            415 -> {
                statusLiveData.postStatus(409, messageRes = R.string.module_account_email_address_exists)
            }
            414 ->{
                statusLiveData.postStatus(409, messageRes = R.string.module_account_non_compliant)
            }
            else -> {
                // Any unlisted code passes through unchanged with no message resource.
                statusLiveData.postStatus(errorCode, messageRes = 0)
            }
        }
    }
}
