/*
 * Holds login state for one LoginActivity: a request code, a Google server client ID, a Google
 * Sign-In client assigned later, a per-instance Facebook CallbackManager and a permission list,
 * with LoginCallback as the result interface.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.bean.ThirdLoginBean

@SuppressLint("LogNotTimber")
class LoginHelper(activity: LoginActivity, callback: LoginActivity) {

    interface LoginCallback {
        fun onLoginSuccess(bean: ThirdLoginBean?)
        fun onLoginError(msg: String)
    }

    val activity: Activity = activity
    /**
     * Compiles only because LoginActivity implements LoginCallback.
     */
    val callback: LoginCallback = callback
    val requestCode = 0x385
    val serverClientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    var googleSignInClient: GoogleSignInClient? = null
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    val permissions = listOf("public_profile", "email", "user_friends")

}
