/*
 * A RecyclerView that reports every touch as unhandled, so it never scrolls by drag.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class StaticRecyclerView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    /**
     * Returning false here only affects this view's own handling. Touches still pass to its
     * children through normal dispatch.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        //Disable touch events
        return false
    }

}
