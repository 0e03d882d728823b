// Stands in for pokercc's ExpandableAdapter (pokercc.android.ExpandableRecyclerView, not served): groups of one child each, shown while the group is expanded; a click on a group expands or collapses it.
package pokercc.android.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    data class ItemPosition(val groupPosition: Int, val childPosition: Int?)

    private val expanded = mutableSetOf<Int>()

    abstract fun getGroupCount(): Int
    abstract fun onCreateGroupViewHolder(viewGroup: RecyclerView): VH
    abstract fun onCreateChildViewHolder(viewGroup: RecyclerView): VH
    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: MutableList<Any>)
    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, payloads: MutableList<Any>)
    abstract fun onGroupExpandChange(holder: VH, duration: Long, expand: Boolean)

    private fun items() = (0 until getGroupCount()).flatMap {
        if (it in expanded) listOf(ItemPosition(it, null), ItemPosition(it, 0)) else listOf(ItemPosition(it, null))
    }

    internal fun groupAdapterPosition(groupPosition: Int) = items().indexOf(ItemPosition(groupPosition, null))

    fun getItemLayoutPosition(holder: ViewHolder) = items()[holder.layoutPosition]

    fun expandAllGroup() {
        expanded += 0 until getGroupCount()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items().size

    override fun getItemViewType(position: Int) = if (items()[position].childPosition == null) 1 else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType > 0) onCreateGroupViewHolder(parent as RecyclerView) else onCreateChildViewHolder(parent as RecyclerView)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = items()[position]
        if (child != null) {
            onBindChildViewHolder(holder, group, payloads)
            return
        }
        onBindGroupViewHolder(holder, group, group in expanded, payloads)
        holder.itemView.setOnClickListener {
            val adapterPosition = groupAdapterPosition(group)
            val expand = group !in expanded
            if (expand) expanded += group else expanded -= group
            onGroupExpandChange(holder, (holder.itemView.parent as RecyclerView).itemAnimator?.moveDuration ?: 0L, expand)
            if (expand) notifyItemInserted(adapterPosition + 1) else notifyItemRemoved(adapterPosition + 1)
            notifyItemChanged(adapterPosition, expand)
        }
    }
}
