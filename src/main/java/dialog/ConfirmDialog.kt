package dialog

import android.content.Context
import app.listener.ClickDispatcher
import com.ellerix.fixppo.databinding.DialogBuyProductBinding

// The upgrade prompt: Buy now opens the Tools plans, or the log-in prompt when signed out
class ConfirmDialog(context: Context) : BaseDialog<DialogBuyProductBinding>(context) {

    var onConfirm: (() -> Unit)? = null
    /**
     * The log-in prompt is built only when first needed, and at most once.
     */
    val loginDialogLazy = lazy { GotoLoginOrRegisterDialog(context) }

    override fun createBinding() = DialogBuyProductBinding.inflate(layoutInflater)

    override fun onCreate() {
        binding.tvBuyNow.setOnClickListener(ClickDispatcher(this, 3))
        // This is app.click.ClickDispatcher, not the imported app.listener one used for Buy now.
        binding.tvCancel.setOnClickListener(app.click.ClickDispatcher(this, app.click.ClickDispatcher.KIND_DIALOG_CONFIRM))
    }
}
