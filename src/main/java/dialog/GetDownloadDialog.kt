/*
 * A dialog whose Get link button notifies the listener, if one is set, and then closes. Cancel is
 * handed to a shared click dispatcher together with this dialog and a kind constant.
 */
package dialog

import android.content.Context
import app.click.ButtonClickDispatcher
import com.ellerix.fixppo.databinding.DialogGetDownloadBinding

// Offers to e-mail the download link; Get link tells the listener
class GetDownloadDialog(context: Context) : BaseDialog<DialogGetDownloadBinding>(context) {

    var listener: Listener? = null

    override fun createBinding() = DialogGetDownloadBinding.inflate(layoutInflater)

    override fun onCreate() {
        // The listener runs before dismiss, while the dialog is still showing.
        binding.tvGetDownload.setOnClickListener {
            listener?.onDialogPositiveClick()
            dismiss()
        }
        binding.tvCancel.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_DIALOG_GET_DOWNLOAD))
    }

    interface Listener {
        fun onDialogPositiveClick()
    }
}
