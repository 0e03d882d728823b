/*
 * Keeps the reset-password email field free of spaces and re-checks the form after each edit.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.ResetPswActivity

class EmailTextWatcher(val activity: ResetPswActivity) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // spaces are stripped from the email input
        if (s!=null&& s.contains(' ',true)){
            activity.binding.etEmail.setText(s.toString().replace(" ","",false))
            activity.binding.etEmail.setSelection(activity.binding.etEmail.length())
        }else{
            activity.binding.tvEmailTip.visibility = View.GONE
            activity.checkFormValid()
        }
    }
}
