package app.listener

import com.ellerix.fixppo.activity.LoginActivity

class ConfirmPasswordToggleListener(private val activity: LoginActivity): (Boolean) -> Unit {
    override fun invoke(p1 : Boolean) {
        with(activity.mBinding) {
            etPwdConfirm.setPasswordVisible(p1)
        }
    }
}
