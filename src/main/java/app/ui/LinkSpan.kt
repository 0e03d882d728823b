/*
 * Clickable span that keeps the default link styling but recolors the text with color_linked from
 * the given context; subclasses provide onClick.
 */
package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ellerix.fixppo.R

abstract class LinkSpan(val context: Context) : ClickableSpan() {

    @ColorRes
    val linkColor = R.color.color_linked

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, linkColor)
    }

}
