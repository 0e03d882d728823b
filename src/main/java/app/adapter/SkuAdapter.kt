/*
 * Lists SKU plans with one row highlighted as selected. Rows come from item_my_sku; each shows the
 * plan name, the first buy_list entry's prices, a user count whose leading digit is styled by
 * SkuBoldLinkSpan, and a best-choice badge for isForever plans. The highlight follows
 * selectedPosition, which each bind compares against the row position, and each row's click goes
 * to a SelectionClickListener.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.SkuBean

class SkuAdapter(context: Context, list: List<SkuBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context = context
    val items = list
    /**
     * Starts at the third row (index 2); with fewer than three items no row is highlighted until
     * it changes.
     */
    var selectedPosition: Int = 2
    /**
     * Assigned only through setOnBeanSelected, since the setter is private.
     */
    var onBeanSelected: ((Int, SkuBean?) -> Unit)? = null
        private set

    fun setOnBeanSelected(listener: (Int, SkuBean?) -> Unit) {
        onBeanSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_my_sku, parent, false)

        return SkuViewHolder(view).apply {
            // Set once per holder because paint flags stay on the view across rebinds.
            virtualPriceView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as SkuViewHolder
        val item = items[position]

        holder.planNameView.text = item.name
        // buy_list must hold at least one entry, else indexing throws; a null first entry leaves
        // the price text null.
        holder.actualPriceView.text = item.buy_list[0]?.actual_price_text

        // INVISIBLE hides the struck-through price but keeps its space in the row.
        holder.virtualPriceView.visibility = View.INVISIBLE
        holder.virtualPriceView.text = item.buy_list[0]?.virtual_price_text

        // license_id "3" gives "5 " and any other value "1 ", followed by the user string, e.g. "5
        // " plus "users" gives "5 users".
        val strDesc: String = java.lang.String.format("%s%s", if (item.license_id == "3") "5 " else "1 ", context.getString(R.string.user))
        val firstChar = strDesc[0]
        //使加粗属性生效
        val spannable = SpannableString(strDesc)
        val boldLinkSpan = SkuBoldLinkSpan(this)

        // firstChar was taken from index 0, so i is always 0 and the span covers just the leading
        // digit.
        val i = strDesc.indexOf(firstChar)
        //给第一个数字添加自定义的字体样式
        spannable.setSpan(boldLinkSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.deviceView.text = spannable
        if (item.isForever) {
            holder.bestChoiceView.visibility = View.VISIBLE
        } else {
            holder.bestChoiceView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(SelectionClickListener(this,position, 1))


        // Both branches set every color and the background so a recycled holder drops the previous
        // row's look.
        if (selectedPosition == position) {
            holder.planNameView.setTextColor(context.resources.getColor(R.color.color_140632))
            holder.virtualPriceView.setTextColor(context.resources.getColor(R.color.color_7AC118))
            holder.actualPriceView.setTextColor(context.resources.getColor(R.color.color_140632))
            holder.subLayout.background = context.resources.getDrawable(R.drawable.item_select_drawable)
        } else {
            holder.planNameView.setTextColor(context.resources.getColor(R.color.color_3A3353))
            holder.virtualPriceView.setTextColor(context.resources.getColor(R.color.color_9CD04D))
            holder.actualPriceView.setTextColor(context.resources.getColor(R.color.color_3A3353))
            holder.subLayout.background = context.resources.getDrawable(R.drawable.item_normal_drawable)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SkuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val planNameView: TextView = view.findViewById(R.id.tv_plan_name)
        val actualPriceView: TextView = view.findViewById(R.id.tv_actual_price)
        val virtualPriceView: TextView = view.findViewById(R.id.tv_virtual_price)
        val deviceView: TextView = view.findViewById(R.id.tv_device)
        val bestChoiceView: TextView = view.findViewById(R.id.tv_best_choice)
        val subLayout: ViewGroup = view.findViewById(R.id.sub_layout)
    }

}
