/*
 * Confirms a logout: the yes and cancel buttons only forward to the LogoutListener given at
 * construction, and onCreate also sets a bottom-to-top window animation and a wrap-content window
 * size.
 */
package app.ui2

import android.view.ViewGroup
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.UserInfoActivity
import com.ellerix.fixppo.databinding.DialogLogOutBinding
import dialog.BaseDialog

class LogoutDialog(context: UserInfoActivity, val listener: LogoutListener) : BaseDialog<DialogLogOutBinding>(context) {

    override fun onCreate() {
        binding.btnYes.setOnClickListener {
            listener.onConfirm()
        }
        binding.btnCancel.setOnClickListener{
            listener.onCancel()
        }
        // getWindow can return null on a Dialog, hence the safe calls on both window settings.
        window?.setWindowAnimations(R.style.Translucent_NoTitle_BottomToTop)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createBinding() = DialogLogOutBinding.inflate(layoutInflater)

    interface LogoutListener {
        fun onConfirm()
        fun onCancel()
    }
    companion object{
        const val DEFAULT_FLAG = 0
    }
}
