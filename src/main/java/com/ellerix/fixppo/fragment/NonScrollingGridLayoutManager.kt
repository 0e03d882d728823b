/*
 * Four-column grid layout manager that never scrolls vertically itself.
 */
package com.ellerix.fixppo.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context?) : GridLayoutManager(context, 4) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
