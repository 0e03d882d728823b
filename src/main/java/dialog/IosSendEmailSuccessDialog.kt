package dialog

import android.content.Context
import com.ellerix.fixppo.databinding.DialogIosSendEmailSuccessBinding

// "Download link sent to your e-mail", shown by the iOS tool pages; OK runs onOk and closes it
class IosSendEmailSuccessDialog(context: Context, private val onOk: (() -> Unit)?) : BaseDialog<DialogIosSendEmailSuccessBinding>(context) {

    override fun createBinding() = DialogIosSendEmailSuccessBinding.inflate(layoutInflater)

    override fun onCreate() {
        binding.tvOk.setOnClickListener {
            // onOk may be null; then OK only closes the dialog.
            onOk?.invoke()
            dismiss()
        }
    }
}
