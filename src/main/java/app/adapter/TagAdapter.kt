/*
 * Supplies tag views to a ViewBinderAdapter-based layout. createView inflates one tag item,
 * bindView sets its title to the string at that position, and getCount follows the size of
 * dataList.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellerix.fixppo.R

class TagAdapter(private val dataList: List<String>) :
    ViewBinderAdapter() {
    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.tag_item_layout, parent, false)
    }

    override fun bindView(position: Int, itemView: View) {
        val tagView = itemView.findViewById<TextView>(R.id.tvTitle)
        tagView.text = dataList[position]
    }

    override fun getCount(): Int {
        return dataList.size
    }
}
