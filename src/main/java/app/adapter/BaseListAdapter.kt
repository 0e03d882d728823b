/*
 * Base RecyclerView adapter that keeps its rows in a mutable list. Subclasses create and bind the
 * view holders, and the base class attaches a click listener to each bound row that reports the
 * row's item and position through clickCallback.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 *列表适配器基类
 **/
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(context: Context) :
    RecyclerView.Adapter<VH>() {
    @JvmField
    var items = ArrayList<T>()


    var clickCallback: ((View, T, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, position, items)
        // Listeners are rebuilt on every bind with that bind's position, and setData rebinds every
        // row through notifyDataSetChanged.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, 0))
        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createViewHolder(parent as RecyclerView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int, items: ArrayList<*>)

    abstract fun createViewHolder(parent: RecyclerView): VH


    fun getItem(position: Int): T {
        return items[position]
    }

    /**
     * Empties and refills the same list object instead of replacing it, then redraws every row.
     */
    open fun setData(listData: List<T>) {
        items.clear()
        items.addAll(listData)
        notifyDataSetChanged()
    }
}
