/*
 * An update dialog. setUpdateInfo fills the version and notes from an UpdateVersionBean. Update
 * now reaches the shared button dispatcher through an ActionTarget wrapper, and Close uses the
 * dispatcher's prompt kind.
 */
package dialog

import android.content.Context
import app.click.ActionTarget
import app.click.ButtonClickDispatcher
import com.ellerix.fixppo.bean.UpdateVersionBean
import com.ellerix.fixppo.databinding.DialogUpdateBinding

// The app update prompt: the server's version and what is new, Update now and Close
class PromptDialog(context: Context) : BaseDialog<DialogUpdateBinding>(context) {

    override fun createBinding() = DialogUpdateBinding.inflate(layoutInflater)

    override fun onCreate() {
        binding.btAgree.setOnClickListener(ButtonClickDispatcher(ActionTarget(this), ButtonClickDispatcher.KIND_PROMPT_DIALOG_RUNNABLE))
        binding.ivClose.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_DIALOG_PROMPT))
    }

    fun setUpdateInfo(bean: UpdateVersionBean) {
        // binding comes from getBinding, which creates it on first use, so this works even before
        // the dialog is shown.
        binding.tvVersion.text = bean.ver
        binding.tvWhatNews.text = bean.desc
    }

    companion object {
        // The installed app's versionName
        fun getVersionName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
