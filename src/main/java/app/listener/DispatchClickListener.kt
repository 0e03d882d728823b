/*
 * Routes clicks from several screens through one listener class. The integer kind picks a branch,
 * and each branch casts target to the screen or dialog type it expects and calls into it. Kinds 0
 * to 6 are matched explicitly, and every other value falls to the last branch. A kind paired with
 * a target of another type therefore fails with ClassCastException at click time, and kind 6 and
 * the last branch also need a non-null clicked view.
 */
package app.listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import config.AppConfig
import dialog.ConfirmDialog
import dialog.PermissionPickerDialog
import app.ui.FacebookLoginCallback
import app.session.UserSession
import com.facebook.login.LoginManager
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.RecoveryModeActivity
import com.ellerix.fixppo.activity.RecoveryModeActivity.DownloadEmailCoroutine
import com.ellerix.fixppo.activity.SplashActivity
import com.ellerix.fixppo.fragment.BasicBenefitsFragment
import com.ellerix.fixppo.fragment.MineFragment
import com.ellerix.fixppo.fragment.UnLockFragment
import kotlinx.coroutines.launch

class DispatchClickListener(val target: View.OnCreateContextMenuListener, val kind:Int): View.OnClickListener {
    override fun onClick(v: View?) {
       when(kind){
           // Facebook login
           0->{
               val activity = target as LoginActivity
               AppConfig.loginType = AppConfig.facebookLoginType
               val helper = activity.socialLoginHelper
               // The callback is registered on the helper's callbackManager before the login call,
               // so the result routed through that manager reaches FacebookLoginCallback.
               LoginManager.getInstance().registerCallback(helper.callbackManager, FacebookLoginCallback(helper))
               LoginManager.getInstance().logInWithReadPermissions(helper.activity, helper.permissions)
           }
           1->{
               val activity = target as RecoveryModeActivity
               // Logged-in users start the download in the activity's lifecycleScope, which
               // cancels it if the activity is destroyed; everyone else gets the login dialog.
               if (UserSession.isLoggedIn()){
                   activity.lifecycleScope.launch(block = DownloadEmailCoroutine(activity))
               }else{
                   activity.loginDialog.value.show()
               }
           }
           2->{
               val activity = target as SplashActivity
               activity.showToast(activity.getString(R.string.msg_need_access_storage_permission))
           }
           3->{
               (target as PermissionPickerDialog).dismiss()
           }
           4->{
               val dialog = target as ConfirmDialog
               // A null onConfirm is skipped, and the dialog closes either way.
               dialog.onConfirm?.invoke()
               dialog.dismiss()
           }
           5->{
               (target as BasicBenefitsFragment).cancelSubscribe()
           }
           6->{
               (target as MineFragment).openAbout(v!!)
           }
           else ->{
               (target as UnLockFragment).onRecoveryModeClick(v!!)
           }
       }
    }
}
