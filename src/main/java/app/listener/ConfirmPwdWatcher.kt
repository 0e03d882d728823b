package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.CharSearch
import app.util.StringReplacer
import com.ellerix.fixppo.activity.LoginActivity

class ConfirmPwdWatcher(private val activity : LoginActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && CharSearch.contains(s, ' ', true)) {
            val resultString = StringReplacer.replace(s.toString(), " ", "", false)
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
