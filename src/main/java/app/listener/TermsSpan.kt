/*
 * A clickable text span on the login screen that opens the terms page in WebActivity.
 */
package app.listener

import android.content.Intent
import android.util.Log
import android.view.View
import app.ui.LinkSpan
import config.AppConfig
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.WebActivity

class TermsSpan(private val activity:LoginActivity): LinkSpan(activity) {
    override fun onClick(widget: View) {
        val intent = Intent(activity, WebActivity::class.java)
        // The address is the terms base joined with the shared suffix, passed under the "url"
        // extra and also logged.
        intent.putExtra(
            "url",
            AppConfig.TERMS_BASE+AppConfig.URL_SUFFIX
        )
        Log.i("term url:",AppConfig.TERMS_BASE+AppConfig.URL_SUFFIX)
        activity.startActivity(intent)
    }
}
