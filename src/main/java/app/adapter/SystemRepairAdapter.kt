/*
 * Expandable adapter for repair categories. Each group row shows the icon and title from groups
 * plus a divider, and each child row lists that group's tags through a new TagAdapter. Expanding
 * or collapsing a group animates its arrow's rotation and tint through ArrowTintListener. Binding
 * an expanded group colors its title and logs an analytics event for group positions 0 to 5.
 */
package app.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.application.MyApplication
import com.ellerix.fixppo.bean.SystemRepairListedBean
import com.ellerix.fixppo.databinding.MarketsChildItemBinding
import com.ellerix.fixppo.databinding.MarketsParentItemBinding
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import tracking.EventTracker

class SystemRepairAdapter(val groups: ArrayList<SystemRepairListedBean>) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun onCreateGroupViewHolder(viewGroup: RecyclerView): MarketsParentViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        val viewBinding = MarketsParentItemBinding.inflate(from, viewGroup, false)
        return MarketsParentViewHolder(viewBinding)
    }


    override fun onCreateChildViewHolder(viewGroup: RecyclerView): MarketsChildViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        val viewBinding = MarketsChildItemBinding.inflate(from, viewGroup, false)
        return MarketsChildViewHolder(viewBinding)
    }

    /**
     * Rotates the arrow to 90 degrees when expanding and back to 0 when collapsing, over the given
     * duration. The update listener applies the matching tint on every frame.
     */
    override fun onGroupExpandChange(holder: ViewHolder, duration: Long, expand: Boolean) {
        val arrowImage = (holder as MarketsParentViewHolder).binding.arrowImage
        arrowImage.animate().setDuration(duration)
            .rotation(if (expand) 90F else 0F)
            .setUpdateListener(ArrowTintListener(expand, arrowImage)).start()
    }

    override fun onBindGroupViewHolder(holder: ViewHolder, groupPosition: Int, expand: Boolean, payloads: MutableList<Any>) {
        val groupViewHolder = holder as MarketsParentViewHolder
        // A full bind, with no payloads, snaps the arrow to its final angle. A partial bind leaves
        // the rotation untouched, so it does not override an animation started in
        // onGroupExpandChange.
        if (payloads.isEmpty()) {
            groupViewHolder.binding.arrowImage.rotation = if (expand) 90F else 0F
        }
        Log.d("SystemRepairListedAdapt", "onBindGroupViewHolder: groupPosition = $groupPosition")
        // The event fires on every bind of an expanded group, not only on the tap that expands it,
        // so rebinding that row logs again. Positions above 5 log nothing.
        if (expand) {
            when (groupPosition) {
                0 -> {
                    EventTracker.logEvent(
                        MyApplication.context,
                        "System_Repair_iOS_Update_Problem"
                    )
                }

                1 -> {
                    EventTracker.logEvent(
                        MyApplication.context,
                        "System_Repair_Device_Bug"
                    )
                }

                2 -> {
                    EventTracker.logEvent(
                        MyApplication.context,
                        "System_Repair_Screen_Stuck"
                    )
                }

                3 -> {
                    EventTracker.logEvent(
                        MyApplication.context,
                        "System_Repair_iOS_Mode_Stuck"
                    )
                }

                4 -> {
                    EventTracker.logEvent(
                        MyApplication.context,
                        "System_Repair_Apple_driver_error"

                    )
                }

                5 -> {
                    EventTracker.logEvent(
                        MyApplication.context,
                        "System_Repair_iPhone_error"
                    )
                }
            }
            // The title color follows the expand state on every bind, while the arrow's tint is
            // set only by ArrowTintListener during the animation.
            groupViewHolder.binding.title.setTextColor(Color.parseColor("#4A78ED"))
        } else {
            groupViewHolder.binding.title.setTextColor(Color.parseColor("#333333"))
        }
        val group = groups[groupPosition]
        groupViewHolder.binding.ivIcon.setImageResource(group.icon)
        groupViewHolder.binding.title.text = group.title
        // Only the first group hides its divider; for example, group 0 hides vLine and group 1
        // shows it.
        if (groupPosition == 0) {
            groupViewHolder.binding.vLine.setVisibility(View.GONE)
        } else {
            groupViewHolder.binding.vLine.setVisibility(View.VISIBLE)
        }
    }

    override fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, payloads: MutableList<Any>) {
        (holder as MarketsChildViewHolder)
        // The cast above smart-casts holder so that binding resolves. A fresh TagAdapter over the
        // group's tags is set on every child bind.
        val tags = groups[groupPosition].tags
        holder.binding.tagLayout2.setAdapter(TagAdapter(tags))
    }
}
