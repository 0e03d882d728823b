package dialog

import android.content.Context
import com.ellerix.fixppo.databinding.DialogForbiddenBinding

// The profile notice: the profile cannot be edited here; OK closes it
class ForbiddenDialog(context: Context) : BaseDialog<DialogForbiddenBinding>(context) {

    override fun createBinding() = DialogForbiddenBinding.inflate(layoutInflater)

    override fun onCreate() {
        // OK only closes the dialog; nothing is reported.
        binding.tvOk.setOnClickListener { dismiss() }
    }
}
