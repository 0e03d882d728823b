/*
 * Routes a click to a screen or dialog action chosen by an integer code fixed at construction, so
 * one listener class serves several activities, fragments and dialogs. The target is cast to the
 * type its code expects, and that object's own members do the work: finishing a screen, sending a
 * reset code, showing an update prompt or forwarding to fragment click handlers.
 */
package app.listener

import android.view.View
import dialog.ExitDialog
import dialog.PromptDialog
import dialog.SendCodeDialog
import app.ui2.LogoutDialog
import app.viewmodel.BaseViewModel
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.ResetPswActivity
import com.ellerix.fixppo.activity.UpdateActivity
import com.ellerix.fixppo.fragment.FullTooklkitFragment
import com.ellerix.fixppo.fragment.MineFragment
import com.ellerix.fixppo.fragment.UnLockFragment

/**
 * The target must match the type its action code casts to; a mismatch throws ClassCastException
 * when the click arrives.
 */
class ClickRouter(val target: View.OnCreateContextMenuListener, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as LoginActivity
                activity.finish()
            }
            1 -> {
                val activity = target as ResetPswActivity
                val sendCodeViewModel = activity.viewModel
                val email = activity.binding.etEmail.text
                // The countdown starts only for a valid address, and it starts before the code is
                // sent.
                if (sendCodeViewModel.isValidEmail(email)) {
                    activity.binding.btSend.countDownTimer!!.start()
                    sendCodeViewModel.sendCode(email)
                }
            }
            2 -> {
                val activity = target as UpdateActivity
                val versionBean = activity.versionInfo
                // When no version info has been loaded, the click does nothing.
                if (versionBean != null) {
                    PromptDialog(activity).apply {
                        setUpdateInfo(versionBean)
                        show()
                    }
                }
            }
            3 -> {
                val dialog = target as ExitDialog
                dialog.dismiss()
                dialog.activity.finish()
            }
            4 -> {
                val dialog = target as SendCodeDialog
                // If no listener is set, the entered code is dropped.
                dialog.listener?.submitVerifyCode(dialog.binding.etCode.text.toString())
            }
            5 -> {
                val toolkitFragment = target as FullTooklkitFragment
                toolkitFragment.onBuyClick(view)
            }
            6 -> {
                val mineFragment = target as MineFragment
                mineFragment.openBenefits(view)
            }
            7 -> {
                val unLockFragment = target as UnLockFragment
                unLockFragment.onDataBackupClick(view)
            }
            else -> {
                // Every other code, negative ones included, is treated as the logout dialog; its
                // confirm callback runs before the dialog closes.
                val dialog = target as LogoutDialog
                dialog.listener.onConfirm()
                dialog.dismiss()
            }
        }
    }
}
