package dialog

import android.content.Context
import android.view.View
import app.api.ApiService
import app.listener.ClickRouter
import app.net.ApiProvider
import app.session.UserSession
import app.util.CoroutineUtils.onError
import com.ellerix.fixppo.databinding.DialogDissubscibeSendCodeBinding
import config.AppConfig
import kotlinx.coroutines.CoroutineScope

// Cancelling a membership: Send code mails a code to the account, the cancel button hands the entered code on
class SendCodeDialog(context: Context) : BaseDialog<DialogDissubscibeSendCodeBinding>(context) {

    var listener: VerifyCodeListener? = null

    override fun createBinding() = DialogDissubscibeSendCodeBinding.inflate(layoutInflater)

    override fun onCreate() {
        // Send code uses app.click.ClickDispatcher, while close uses the app.listener class of the
        // same name.
        binding.btSend.setOnClickListener(app.click.ClickDispatcher(this, app.click.ClickDispatcher.KIND_DISSUBSCIBE_DIALOG_SEND_CODE))
        binding.tvCancel.setOnClickListener(ClickRouter(this, 4))
        binding.ivClose.setOnClickListener(app.listener.ClickDispatcher(this, 4))
    }

    /**
     * Makes tvTip visible. Nothing in this class hides it again.
     */
    fun error(text: String) {
        binding.tvTip.text = text
        binding.tvTip.visibility = View.VISIBLE
    }

    interface VerifyCodeListener {
        /**
         * Receives the code as entered.
         */
        fun submitVerifyCode(code: String)
    }

    // Asks the server to mail the cancel code to the signed-in account; a refusal shows in the dialog
    class SendCodeCoroutine(private val dialog: SendCodeDialog) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Sends the signed-in e-mail and the current AppConfig.language. dialog.error sets
            // views, so run this on the main thread.
            ApiProvider.get<ApiService>().unsubscribeEmail(UserSession.getEmail(), "2", "400023", AppConfig.language)
                .onError { _, msg -> dialog.error(msg) }
        }
    }
}
