/*
 * Watches the reset screen's code field: every edit hides the code error tip and rechecks the
 * form.
 */
package listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.ResetPswActivity

class CodeWatcher(val activity: ResetPswActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after each change, including one that clears the field.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvCodeTip.visibility = View.GONE
        activity.checkFormValid()
    }
}
