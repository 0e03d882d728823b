/*
 * Draws spanned text on the benefits screen in the color_FF7E36 resource with a strike-through.
 * The color is read from the BenefitsActivity's resources each time the span is drawn.
 */
package app.listener

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BenefitsActivity

class StrikeClickableSpan(private val activity: BenefitsActivity) :
    ClickableSpan() {

    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.color = activity.resources.getColor(R.color.color_FF7E36)
        ds.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
