/*
 * Strips spaces from the login screen's email field as the user types; text without spaces instead
 * hides the email tip and revalidates the form.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.LoginActivity

class EmailWatcher(private val activity : LoginActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the rewrite happens here, and setText notifies the field's watchers again; the tip
        // and validation are left to any later call.
        if (s != null && s.contains(' ', true)) {
            val resultString = s.toString().replace(" ", "", false)
            activity.binding.etEmail.setText(resultString)
            activity.binding.etEmail.setSelection(activity.binding.etEmail.length())
        } else {
            activity.binding.tvEmailTip.visibility = View.GONE
            activity.validateInput()
        }
    }
}
