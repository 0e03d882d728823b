package app.listener

import com.ellerix.fixppo.activity.LoginActivity

class PasswordToggleListener(private val activity: LoginActivity): (Boolean) -> Unit {
    override fun invoke(p1 : Boolean) {
        with(activity.mBinding) {
            etPwd.setPasswordVisible(p1)

        }
    }
}
