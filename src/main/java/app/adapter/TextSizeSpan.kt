/*
 * Sets a span's text size from the sp_21 dimension, read through the host adapter's context and
 * truncated to whole pixels.
 */
package app.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellerix.fixppo.R

class TextSizeSpan(private val host: ToolkitProductAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.textSize = host.context.resources.getDimensionPixelOffset(R.dimen.sp_21).toFloat()
    }

}
