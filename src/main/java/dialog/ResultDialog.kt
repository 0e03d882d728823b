package dialog

import android.content.Context
import com.ellerix.fixppo.databinding.DialogNormalBinding

// A message with a title, a text and a confirm button that closes it
class ResultDialog(context: Context) : BaseDialog<DialogNormalBinding>(context) {

    override fun createBinding() = DialogNormalBinding.inflate(layoutInflater)

    override fun onCreate() {
        // The title and text are set by the caller through binding. Confirm only closes the
        // dialog.
        binding.tvConfirm.setOnClickListener { dismiss() }
    }
}
