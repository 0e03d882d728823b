/*
 * Serves clicks for several activities and one dialog through a single listener. The constructor's
 * number picks the branch, and each branch casts the stored target to the concrete activity or
 * dialog it expects. If the target does not match that type, the cast throws a ClassCastException.
 * The branches start activities, finish screens, show a logout dialog or launch a downgrade task.
 */
package app.listener

import android.content.Intent
import android.view.View
import dialog.GotoLoginOrRegisterDialog
import app.ui2.LogoutDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tracking.EventTracker
import app.session.UserSession
import com.ellerix.fixppo.activity.BenefitsActivity
import com.ellerix.fixppo.activity.DowngradeActivity
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.MyDeviceActivity
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.activity.PaySuccessActivity
import com.ellerix.fixppo.activity.ResetPswActivity
import com.ellerix.fixppo.activity.UserInfoActivity
import com.ellerix.fixppo.fragment.MineFragment
import com.ellerix.fixppo.fragment.UnLockFragment

// clickType selects which screen's click handler runs for the given target
class ViewClickDispatcher(
    private val target: View.OnCreateContextMenuListener,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val activity = target as DowngradeActivity
                // VIP users run DowngradeTask in the activity's lifecycleScope, so the task is
                // cancelled when the activity is destroyed. Other users are logged and sent to the
                // purchase screen.
                if (UserSession.isVip()) {
                    activity.lifecycleScope.launch(
                        block = DowngradeActivity.DowngradeTask(activity)
                    )
                } else {
                    EventTracker.logEvent(activity, "Downgrade_Click_Buy")
                    activity.startActivity(Intent(activity, NewMyBuyProductActivity::class.java))
                }
            }

            1 -> {
                val context = target as LoginActivity
                context.startActivity(Intent(context, ResetPswActivity::class.java))
            }

            2 -> {
                val activity = target as MyDeviceActivity
                activity.finish()
            }

            3 -> {
                val activity = target as PaySuccessActivity
                activity.startActivity(Intent(activity, BenefitsActivity::class.java))
                // PaySuccessActivity finishes right after starting BenefitsActivity, so it does
                // not stay on the back stack.
                activity.finish()
            }

            4 -> {
                val activity = target as UserInfoActivity
                LogoutDialog(activity, UserInfoActivity.LogoutListener(activity)).show()
            }

            5 -> {
                val dialog = target as GotoLoginOrRegisterDialog
                val intent = Intent(dialog.context, LoginActivity::class.java)
                // The dialog's context starts LoginActivity with isSignIn set to false, and the
                // dialog is dismissed only after the launch.
                intent.putExtra("isSignIn", false)
                dialog.context.startActivity(intent)
                dialog.dismiss()
            }

            6 -> {
            }

            else -> {
            }
        }
    }

}
