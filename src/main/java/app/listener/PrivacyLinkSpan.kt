/*
 * A clickable text span that opens WebActivity with a "url" extra built from
 * AppConfig.USER_AGREEMENT_BASE plus URL_SUFFIX. It is drawn without an underline.
 */
package app.listener

import android.content.Intent
import android.text.TextPaint
import android.view.View
import com.ellerix.fixppo.activity.AboutActivity
import com.ellerix.fixppo.activity.WebActivity
import config.AppConfig
import app.ui.LinkSpan

class PrivacyLinkSpan(
    private val activity: AboutActivity ,

) :
    LinkSpan(activity) {



    override fun onClick(v : View) {
            val intent = Intent(activity , WebActivity::class.java)
            intent.putExtra(
                "url" ,
                AppConfig.USER_AGREEMENT_BASE + AppConfig.URL_SUFFIX
            )
            activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base LinkSpan styling is applied first, so turning the underline off afterwards is
        // not overwritten.
        super.updateDrawState(ds)
        ds.isUnderlineText = false

    }
}
