/*
 * Shows a list of tool entries, each row inflated from item_more_tools and filled with a title,
 * description and icon from its MoreToolsListModelBean. Rows are bound by position from items, and
 * each bound row gets a PositionClickListener carrying that position and this adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.MoreToolsListModelBean

class MoreToolsAdapter(context: Context, list: ArrayList<MoreToolsListModelBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = list
    /**
     * Null until a caller assigns it.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_more_tools, parent, false)

        return ToolViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ToolViewHolder
        val item = items[position]

        holder.titleView.text = item.title
        holder.descView.text = item.desc
        // imgRes is passed as a drawable resource id, so it must name an existing resource.
        holder.iconView.setImageResource(item.imgRes)

        // A new listener is attached on each bind, so a recycled row carries the position it was
        // last bound to.
        holder.itemView.setOnClickListener(PositionClickListener(position,this))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_change_location)
        val descView: TextView = view.findViewById(R.id.tv_change_location_desc)
        val iconView: ImageView = view.findViewById(R.id.im_change_location)
    }

}
