/*
 * Keeps the login screen's password-confirm field free of spaces and at most 16 characters, then
 * hides its tip and revalidates the form.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.LoginActivity

class ConfirmPwdWatcher(private val activity : LoginActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Text containing spaces is rewritten without them and the cursor is moved to the end;
        // this pass skips validation, and setText notifies the field's watchers again.
        if (s != null && s.contains(' ', true)) {
            val resultString = s.toString().replace(" ", "", false)
            activity.binding.etPwdConfirm.setText(resultString)
            activity.binding.etPwdConfirm.setSelection(activity.binding.etPwdConfirm.length())
        } else {
            if (s?.length ?: 0 > 16) {
                activity.binding.etPwdConfirm.setText(s!!.toString().substring(0, 16))
                activity.binding.etPwdConfirm.setSelection(16)
            }
            activity.binding.tvPwdConfirmTip.visibility = View.GONE
            activity.validateInput()
        }
    }
}
