package app.adapter

import android.view.View
import android.view.ViewGroup

// Makes and fills the item views of a TagLayout
abstract class ViewBinderAdapter {
    /**
     * Makes an empty item view that bindView will fill.
     */
    abstract fun createView(parent: ViewGroup): View

    /**
     * Fills an itemView from createView with the item at position.
     */
    abstract fun bindView(position: Int, itemView: View)

    abstract fun getCount(): Int
}
