package dialog

import android.content.Context
import com.ellerix.fixppo.databinding.DialogSendEmailSuccessBinding

// "Download link sent to your e-mail", shown by More Tools; OK runs onOk and closes it
class SendEmailSuccessDialog(context: Context, private val onOk: () -> Unit) : BaseDialog<DialogSendEmailSuccessBinding>(context) {

    override fun createBinding() = DialogSendEmailSuccessBinding.inflate(layoutInflater)

    override fun onCreate() {
        binding.tvOk.setOnClickListener {
            // Unlike the iOS variant, onOk is required here. It runs before the dialog closes.
            onOk()
            dismiss()
        }
    }
}
