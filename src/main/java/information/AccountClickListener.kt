package information

import android.view.View
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.ResetPswActivity

// kind 2: the login screen switches to sign-up; kind 4: the reset screen submits the new password
class AccountClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * target must be the activity matching kind, or the cast throws ClassCastException. Any other
     * kind does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as LoginActivity).switchMode(true, true)
            4 -> {
                val activity = target as ResetPswActivity
                // The e-mail, code and password are passed exactly as typed.
                activity.viewModel.resetPsw(activity.binding.etEmail.text.toString(), activity.binding.etCode.text.toString(), activity.binding.etPwd.text.toString())
            }
        }
    }
}
