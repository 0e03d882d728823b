/*
 * A dialog with two choices. Log in opens LoginActivity and closes the dialog; register is passed
 * to a view click dispatcher with kind 5.
 */
package dialog

import android.content.Context
import android.content.Intent
import app.listener.ViewClickDispatcher
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.databinding.DialogGotoLoginOrRegisterBinding

// Asks a signed-out user to log in or register
class GotoLoginOrRegisterDialog(context: Context) : BaseDialog<DialogGotoLoginOrRegisterBinding>(context) {

    override fun createBinding() = DialogGotoLoginOrRegisterBinding.inflate(layoutInflater)

    override fun onCreate() {
        binding.tvToLogin.setOnClickListener {
            // Sets the isSignIn extra to true, the same flag the account tests check on the
            // sign-in path.
            context.startActivity(Intent(context, LoginActivity::class.java).putExtra("isSignIn", true))
            dismiss()
        }
        binding.tvToRegister.setOnClickListener(ViewClickDispatcher(this, 5))
    }
}
