/*
 * A link span on the login screen that opens the user agreement in WebActivity; it does not
 * override updateDrawState, so LinkSpan's own styling stays in effect.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.ui.LinkSpan
import config.AppConfig
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.WebActivity

class UserAgreementSpan(private val activity: LoginActivity): LinkSpan(activity) {
    override fun onClick(widget: View) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra(
            "url",
            AppConfig.USER_AGREEMENT_BASE + AppConfig.URL_SUFFIX
        )
        activity.startActivity(intent)
    }
}
