/*
 * On success, a second, asynchronous Graph request fetches the profile, so onLoginSuccess runs
 * only when that request returns. Cancel and failure go straight to onLoginError.
 */
package app.ui

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.ellerix.fixppo.bean.ThirdLoginBean

// Facebook login: the Graph profile of the signed-in user becomes a ThirdLoginBean for the helper's callback
class FacebookLoginCallback(private val helper: LoginHelper) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // A null profile is passed on as a null bean, not as an error.
        val request = GraphRequest.newMeRequest(result.accessToken) { profile, _ ->
            helper.callback.onLoginSuccess(profile?.let {
                ThirdLoginBean().apply {
                    email = it.optString("email")
                    username = it.optString("name")
                    first_name = it.optString("first_name")
                    last_name = it.optString("last_name")
                    // The URL sits under picture.data.url, and a missing level at any point leaves
                    // head_photo null.
                    head_photo = it.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
                }
            })
        }
        request.parameters = Bundle().apply { putString("fields", "id,name,email,first_name,last_name,picture") }
        request.executeAsync()
    }

    /**
     * Cancellation is reported as an error whose message is the literal text "null".
     */
    override fun onCancel() = helper.callback.onLoginError("null")

    override fun onError(error: FacebookException) = helper.callback.onLoginError(error.message.toString())
}
