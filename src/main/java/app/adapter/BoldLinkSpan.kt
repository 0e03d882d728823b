package app.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class BoldLinkSpan(private val host: ToolkitProductAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = host.context.resources.getColor(2131099785)
        ds.isFakeBoldText = true
    }

}
