/*
 * Passed as a (Boolean) -> Unit callback, it forwards each visibility change to the
 * confirm-password field.
 */
package app.listener

import com.ellerix.fixppo.activity.LoginActivity

class ConfirmPasswordToggleListener(private val activity: LoginActivity): (Boolean) -> Unit {
    override fun invoke(visible : Boolean) {
        with(activity.mBinding) {
            etPwdConfirm.setPasswordVisible(visible)
        }
    }
}
