/*
 * Renders a list of orders, each row showing the SKU name, order number, a reformatted creation
 * date, a colored status and the amount with its currency code. Rows are built from item_order and
 * bound by position from orders, and each row gets an ItemClickListener with this adapter, its
 * position and the constant 1.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.DateFormats
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.MyOrderActivity
import com.ellerix.fixppo.bean.OrderBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class OrderAdapter(context: MyOrderActivity, list: CopyOnWriteArrayList<OrderBean.OrderInfoBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a Context for the string and color lookups made while binding.
     */
    val context: Context = context
    val orders = list


    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tv_name)
        val orderNoView: TextView = view.findViewById(R.id.tv_no)
        val dateView: TextView = view.findViewById(R.id.tv_date)
        val statusView: TextView = view.findViewById(R.id.tv_status)
        val priceView: TextView = view.findViewById(R.id.tv_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_order, parent, false)

        return OrderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as OrderViewHolder
        val item = orders[position]

        holder.nameView.text = item.sku_name

        holder.orderNoView.text = item.order_no

        var created_at = item.created_at
        var sdf = DateFormats.parser

        try {
            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // DateFormats.parser reads the stored timestamp and it is rewritten as year-month-day;
            // if parsing throws ParseException, created_at keeps the raw string.
            created_at = sdf.format(DateFormats.parser.parse(created_at))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The label is the date string resource with the value appended directly, with no
        // separator added here.
        holder.dateView.text = context.getString(R.string.date) + created_at

        Log.e("order_status","onBindViewHolder:"+item.order_status_text)
        var status = item.order_status_text

        //成功带绿色，其它带黄色
        holder.statusView.text = status
        // The check is exact and case sensitive, so "success" or a null status gets the
        // non-success color; both branches set a color so a recycled row never keeps the previous
        // one.
        if ("Success" != item.order_status_text) {
            holder.statusView.setTextColor(context.getColor(R.color.color_FFFF38))
        } else {
            holder.statusView.setTextColor(context.getColor(R.color.color_61E139))
        }

        // Joined with no space, e.g. amount 9.99 and code USD give "9.99USD".
        val amount = "${item.amount}${item.currency_code}"
        holder.priceView.text = amount

        holder.itemView.setOnClickListener(ItemClickListener(this,position, 1))
    }

    override fun getItemCount(): Int {
        return orders.size
    }
}
