// Stands in for Facebook Login (com.facebook.android:facebook-login, not served): it logs in only when a test or a run has set a result with setTestLoginResult; otherwise the login is cancelled.
package com.facebook.login

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import org.json.JSONObject

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        this.callback = callback
    }

    /**
     * This calls back at once with no login screen; the SDK reports through onActivityResult.
     */
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        val result = loginResult
        if (result != null) callback?.onSuccess(result) else callback?.onCancel()
    }

    companion object {
        private val instance = LoginManager()
        private var loginResult: LoginResult? = null
        private var profile: JSONObject? = null

        @JvmStatic
        fun getInstance() = instance

        /** A test's or a run's own call: logins succeed with result; profile holds the Graph "/me" fields (id, name, email, first_name, last_name, …). */
        @JvmStatic
        fun setTestLoginResult(result: LoginResult?, profile: JSONObject?) {
            loginResult = result
            this.profile = profile
        }

        internal fun profileOf(accessToken: AccessToken?) = profile.takeIf { accessToken != null && accessToken == loginResult?.accessToken }
    }
}
