/*
 * Shows one child view per adapter item in wrapping rows and keeps each tag's selection in that
 * child's selected flag; setAdapter rebuilds all the children, and toggleSelection flips one of
 * them.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.internal.FlowLayout

import app.adapter.ViewBinderAdapter
import app.ui2.TagClickListener

class TagLayout(context: Context, attrs: AttributeSet?) : FlowLayout(context, attrs) {

    // 1: one tag at a time
    var selectMode = 0
    var selectedIndex = -1

    fun setAdapter(adapter: ViewBinderAdapter) {
        removeAllViews()
        for (position in 0 until adapter.getCount()) {
            val itemView = adapter.createView(this)
            adapter.bindView(position, itemView)
            itemView.setOnClickListener(TagClickListener(this, position))
            addView(itemView)
        }
    }

    fun toggleSelection(position: Int) {
        // The new state is read before any clearing, so in mode 1 tapping the tag that is already
        // selected deselects it.
        val selected = !getChildAt(position).isSelected
        if (selectMode == 1) {
            for (i in 0 until childCount) getChildAt(i).isSelected = false
        }
        getChildAt(position).isSelected = selected
    }
}
