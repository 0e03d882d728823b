/*
 * Passed as a (Boolean) -> Unit callback, it forwards each visibility change to the password
 * field.
 */
package app.listener

import com.ellerix.fixppo.activity.LoginActivity

class PasswordToggleListener(private val activity: LoginActivity): (Boolean) -> Unit {
    override fun invoke(visible : Boolean) {
        with(activity.mBinding) {
            etPwd.setPasswordVisible(visible)

        }
    }
}
