/*
 * Keeps a gesture inside this list once it moves more sideways than up or down, so the parent
 * cannot take it over. The code does this by telling the parent whether it may intercept on each
 * touch event. The start point and a sideways flag are set on each down event and then read by
 * every move event of that gesture.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class CanCtrlSlideRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private var startX = 0f
    private var startY = 0f
    /**
     * Once set, this stays true until the next down event, even if the finger later turns to a
     * mostly vertical path.
     */
    private var isHorizontalSwipe = false

    // Once a horizontal swipe has started, the parent is kept from intercepting until the gesture ends.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Blocking the parent right from the down event lets the first move events reach
                // this view so the direction can be judged.
                parent.requestDisallowInterceptTouchEvent(true)
                isHorizontalSwipe = false
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x
                val endY = ev.y
                val dx = endX - startX
                val dy = endY - startY
                // Distances are measured from the down point, not from the last move. For example,
                // from (0,0) to (30,10) counts as sideways, while (5,40) hands control back to the
                // parent unless a sideways move came first. A tie such as (20,20) counts as
                // vertical.
                if (abs(dx) > abs(dy)) {
                    isHorizontalSwipe = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    if (isHorizontalSwipe) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The parent may intercept again, so the next gesture starts from a clean state.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
