package dialog

import android.content.Context
import com.ellerix.fixppo.databinding.DialogPrivacyBinding

// The first-run privacy consent; its caller wires Agree and Disagree
class PrivacyDialog(context: Context) : BaseDialog<DialogPrivacyBinding>(context) {

    /**
     * No onCreate() override, so Agree and Disagree do nothing until the caller sets their
     * listeners on binding.
     */
    override fun createBinding() = DialogPrivacyBinding.inflate(layoutInflater)
}
