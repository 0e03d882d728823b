/*
 * A clickable span for the payment-success screen that draws its link text in the app's main color
 * without an underline.
 */
package app.listener

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.PaySuccessActivity

class PaySuccessLinkSpan(val activity: PaySuccessActivity) : ClickableSpan() {
    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling from super is applied first, then its color and underline are
        // overridden.
        super.updateDrawState(ds)
        ds.color = activity.resources.getColor(R.color.main_color)
        ds.isUnderlineText = false
    }
}
