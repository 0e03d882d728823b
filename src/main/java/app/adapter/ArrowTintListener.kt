/*
 * On each animation frame, tints the arrow image with one of two fixed colors chosen by the expand
 * flag given at construction. SRC_IN draws the tint only where the image is opaque, so the arrow
 * keeps its shape but takes the tint color.
 */
package app.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.ImageView

class ArrowTintListener(private val expand: Boolean, private val arrowImage: ImageView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        var colorStateList: android.content.res.ColorStateList
        if (!expand) {
            colorStateList = android.content.res.ColorStateList.valueOf(Color.parseColor("#808080"))
        } else {
            colorStateList = android.content.res.ColorStateList.valueOf(Color.parseColor("#4A78ED"))
        }
        arrowImage.setImageTintList(colorStateList)
        arrowImage.setImageTintMode(android.graphics.PorterDuff.Mode.SRC_IN)
    }

}
