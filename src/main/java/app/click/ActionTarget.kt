package app.click

import android.content.Intent
import android.net.Uri
import dialog.PromptDialog

// The update prompt's "Update now": opens the app's store page and closes the prompt
class ActionTarget(private val dialog: PromptDialog) {

    fun run() {
        val context = dialog.context
        // The store link is built from this app's own package name.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        // The prompt closes only after the store page has been started.
        dialog.dismiss()
    }
}
