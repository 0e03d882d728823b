/*
 * Styles a clickable text span in the app's link colour, turning off underline and fake bold after
 * the default drawing state has been applied. Clicking it does nothing.
 */
package app.viewmodel

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellerix.fixppo.R

class PrivacyClickSpan(private val context: Context) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = context.getColor(R.color.color_1472ea)
        ds.isFakeBoldText = false
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {

    }
}
