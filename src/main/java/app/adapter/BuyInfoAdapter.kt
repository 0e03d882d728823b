/*
 * Shows each buy option's func_name in a row and gives the row at selectedPosition the selected
 * background, while every other row gets the normal one. A tap goes through SelectionClickListener
 * with kind 0, which moves selectedPosition, rebinds the old and new rows and informs
 * selectListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.PermissionBean

class BuyInfoAdapter(context: Context, list: ArrayList<PermissionBean.BuyInfo>) : RecyclerView.Adapter<BuyInfoAdapter.ValueViewHolder>() {
    val mBuyInfoList = list

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectedPosition: Int = 0
    var selectListener: OnItemSelectedListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_buy_info, parent, false)
        return ValueViewHolder(inflate)
    }

    override fun getItemCount(): Int = mBuyInfoList.size

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        val func_name = mBuyInfoList[position].func_name
        holder.valueText.text = func_name

        holder.itemView.setOnClickListener(SelectionClickListener(this, position, 0))

        // Both branches set a background because a recycled view may still carry another row's
        // highlight.
        if (selectedPosition == position){
            holder.itemView.setBackgroundResource(R.drawable.item_select_drawable)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.item_normal_drawable)
        }
    }



    inner class ValueViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        val valueText = viewItem.findViewById<TextView>(R.id.tv_value)

    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

}
