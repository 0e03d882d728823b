/*
 * A link span on the update screen that opens the terms address in WebActivity, drawn without the
 * default underline.
 */
package app.listener

import android.content.Intent
import android.text.TextPaint
import android.view.View
import app.ui.LinkSpan
import config.AppConfig
import com.ellerix.fixppo.activity.UpdateActivity
import com.ellerix.fixppo.activity.WebActivity

class UpdatePolicySpan (val activity: UpdateActivity): LinkSpan(activity) {
    override fun updateDrawState(ds:TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // 去除默认下划线
    }
    override fun onClick(widget: View) {
        val intent = Intent(activity, WebActivity::class.java)
        // Uses the same terms base and suffix as the login screen's terms span.
        intent.putExtra(
            "url",
            AppConfig.TERMS_BASE + AppConfig.URL_SUFFIX
        )
        activity.startActivity(intent)
    }
}
