/*
 * Cleans the reset-password field as the user types and keeps the confirmation check in step with
 * it. Spaces are removed, the text is capped at 16 characters, the tip is hidden and the form is
 * rechecked; then a non-empty confirm field is compared with the new password.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.viewmodel.ResponseResult
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.ResetPswActivity

class PasswordWatcher(val activity : ResetPswActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.contains(' ', true)) {
            val resultString = s.toString().replace(" ", "", false)
            activity.binding.etPwd.setText(resultString)
            activity.binding.etPwd.setSelection(activity.binding.etPwd.length())
        }
        // This reads the field rather than s, so the cap applies to the text after spaces are
        // removed; for example, 20 characters are cut to the first 16.
        if (activity.binding.etPwd.length() > 16) {
            activity.binding.etPwd.setText(activity.binding.etPwd.text.toString().substring(0, 16))
            activity.binding.etPwd.setSelection(activity.binding.etPwd.length())
        }
        activity.binding.tvPwdTip.visibility = View.GONE
        activity.checkFormValid()

        // An empty confirm field matches neither branch; one that differs posts result code 411
        // with the mismatch string.
        if (activity.binding.etPwdConfirm.text.toString().isNotEmpty()
            && activity.binding.etPwdConfirm.text.toString() == activity.binding.etPwd.text.toString()
        ) {
            activity.binding.tvPwdConfirmTip.visibility = View.GONE
            activity.checkFormValid()
        } else if (activity.binding.etPwdConfirm.text.toString().isNotEmpty()
            && activity.binding.etPwdConfirm.text.toString() != activity.binding.etPwd.text.toString()){
            activity.viewModel.messages.postValue(ResponseResult(411,R.string.tog_pwd_notmatch))
            activity.checkFormValid()
        }
    }
}
