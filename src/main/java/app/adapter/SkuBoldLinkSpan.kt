/*
 * A span that draws its text bold in color_140632, read through the owning SkuAdapter's context;
 * clicks on it do nothing.
 */
package app.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellerix.fixppo.R

public class SkuBoldLinkSpan(val adapter: SkuAdapter): ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = adapter.context.resources.getColor(R.color.color_140632)
        ds.isFakeBoldText = true
    }

    override fun onClick(widget: View) {
    }

}
