/*
 * Handles the login screen's two kinds of button: kind 0 starts Google sign-in through the
 * activity's socialLoginHelper, and any other kind runs email log-in or sign-up. Input errors are
 * not shown here but posted to the view model's statusLiveData as LoginStatus codes, which the
 * kind 0 branch of LoginLiveDataObserver maps to field tips. A missing network goes to
 * onRequestFailed(-1) instead of launching a request.
 */
package app.listener

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.ui.NetworkMonitor
import app.viewmodel.InputValidator
import app.viewmodel.LoginStatus
import app.viewmodel.OnSignInCoroutine
import app.viewmodel.signUpCoroutine
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.LoginActivity
import kotlinx.coroutines.launch

class LoginClickListener(val activity: LoginActivity,val kind:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            // Google sign-in
            0->{
                AppConfig.loginType = AppConfig.googleLoginType
                val helper = activity.socialLoginHelper
                val hostActivity = helper.activity
                // the sign-in client is created on first use
                if (helper.googleSignInClient == null) {
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(helper.serverClientId)
                        .build()
                    helper.googleSignInClient = GoogleSignIn.getClient(hostActivity, options)
                }
                // The result comes back to the host activity's onActivityResult under
                // helper.requestCode.
                hostActivity.startActivityForResult(helper.googleSignInClient!!.signInIntent, helper.requestCode)
            }
            // email log in or sign up, chosen by the button label
            else->{
                if (activity.validateInput()){
                    val textEmail = activity.binding.etEmail.text
                    val textPwd  = activity.binding.etPwd.text
                    val name =activity.binding. etNameFirst.text.toString()
                    // Log-in mode is chosen only when the button label equals R.string.log_in; any
                    // other label means sign-up.
                    if (activity.getString(R.string.log_in)==activity.binding.btnLogin.text.toString()){
                        val viewModel = activity.viewModel
                        // Log-in checks email and password together, so either one failing posts
                        // the single code 409.
                        if (InputValidator.isValidEmail(textEmail) && InputValidator.isValidPassword(textPwd)) {
                            if (!NetworkMonitor.NetworkChecker.isNetworkConnected()) {
                                viewModel.onRequestFailed(-1)
                            } else {
                                // The request runs in viewModelScope, so it is cancelled when the
                                // view model is cleared.
                                viewModel.viewModelScope.launch(block = OnSignInCoroutine(viewModel, textPwd, textEmail))
                            }
                        } else {
                            viewModel.statusLiveData.value = LoginStatus(409, R.string.login_input_invalid)
                        }
                    }else{
                        Log.e("site","initListener: "+AppConfig.appCode+",lang="+AppConfig.language)
                        val viewModel = activity.viewModel
                        // Sign-up checks run in order and only the first failure is posted: an
                        // invalid email with a bad password reports 412 only, not 409.
                        val textPwdConfirm = activity.binding.etPwdConfirm.text
                        val emailValid = InputValidator.isValidEmail(textEmail)
                        val status = viewModel.statusLiveData
                        if (!emailValid) {
                            status.value = LoginStatus(412, R.string.enter_valid_email)
                        } else if (!InputValidator.isValidPassword(textPwd)) {
                            status.value = LoginStatus(409, R.string.pwd_error_tip_v1)
                        } else if (!textPwd.contentEquals(textPwdConfirm)) {
                            status.value = LoginStatus(304, R.string.pwd_match_error_tip)
                        } else if (!NetworkMonitor.NetworkChecker.isNetworkConnected()) {
                            viewModel.onRequestFailed(-1)
                        } else {
                            // The first name read from etNameFirst is used only by sign-up.
                            viewModel.viewModelScope.launch { viewModel.signUpCoroutine(textPwd, textEmail, "", name) }
                        }
                    }
                }

            }
        }
    }
}
