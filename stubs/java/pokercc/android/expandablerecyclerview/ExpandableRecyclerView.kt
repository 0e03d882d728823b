// Stands in for pokercc's ExpandableRecyclerView (pokercc.android.ExpandableRecyclerView, not served): a RecyclerView over an ExpandableAdapter.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ExpandableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    fun requireAdapter() = adapter as ExpandableAdapter<*>

    fun findGroupViewHolder(groupPosition: Int) = requireAdapter().groupAdapterPosition(groupPosition)
        .takeIf { it >= 0 }?.let { findViewHolderForAdapterPosition(it) as ExpandableAdapter.ViewHolder? }
}
