/*
 * A NestedScrollView whose height is capped by the myMaxHeight attribute. The view stays as small
 * as its content below that cap and scrolls beyond it.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.ellerix.fixppo.R

class MaxHeightNestedScrollView(context: Context, attributeSet: AttributeSet): NestedScrollView(
    context,
    attributeSet
) {

    private val maxHeight: Int

    init {
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightNestedScrollView)
        maxHeight = attr.getDimensionPixelOffset(R.styleable.MaxHeightNestedScrollView_myMaxHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        attr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced, not combined. The cap holds even when the parent
        // offers more space or asks for an exact size.
        val heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
