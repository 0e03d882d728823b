/*
 * Draws a span in a fixed color resource, read through the host adapter's context, and renders it
 * with fake bold.
 */
package app.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellerix.fixppo.R

class BoldLinkSpan(private val host: ToolkitProductAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = host.context.resources.getColor(R.color.color_FF7E36)
        ds.isFakeBoldText = true
    }

}
