/*
 * Shows a list of InfoRow entries in a RecyclerView, one item_info row per entry, with the entry's
 * first and second values in two text views. RecyclerView asks onCreateViewHolder to inflate a row
 * and onBindViewHolder to fill it, and both hand the work to the private helpers below.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.InfoRow
import com.ellerix.fixppo.R

/**
 * The ArrayList is stored as passed, not copied, so changes the owner makes to it show up only
 * after the owner calls a notify method.
 */
class ArrayPairAdapter(
    private val pairs: ArrayList<InfoRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return pairs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPairHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPair(holder, position)
    }

    inner class PairViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstText: TextView = itemView.findViewById(R.id.tv_first) as TextView
        val secondText: TextView = itemView.findViewById(R.id.tv_second) as TextView
    }

    private fun createPairHolder(viewGroup: ViewGroup, itemType: Int): PairViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_info, viewGroup, false)
        return PairViewHolder(view)
    }

    private fun bindPair(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast always holds, because onCreateViewHolder only ever returns PairViewHolder.
        val holder = viewHolder as PairViewHolder
        val item = pairs[position]
        holder.firstText.text = item.first
        holder.secondText.text = item.second
    }
}
