// Stands in for the Facebook SDK core (com.facebook.android:facebook-core, not served): the login callback types, the access token and the Graph "/me" request, which answers with the profile a test or a run has set.
package com.facebook

import android.content.Intent
import android.os.Bundle
import com.facebook.login.LoginManager
import org.json.JSONObject

class CallbackManager private constructor() {
    /**
     * This is always false, so no result reaches a callback, unlike the SDK.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

class FacebookException(message: String?) : RuntimeException(message)

class AccessToken(val token: String, val userId: String)

class GraphResponse

class GraphRequest private constructor(private val accessToken: AccessToken?, private val callback: GraphJSONObjectCallback?) {
    var parameters = Bundle()

    fun executeAsync() {
        callback?.onCompleted(LoginManager.profileOf(accessToken), GraphResponse())
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?) = GraphRequest(accessToken, callback)
    }
}
