/*
 * Shows a list of plain strings, each as the title of an inflated item_mail_box_name row; the two
 * overrides give BaseListAdapter its row creation and binding.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.databinding.ItemMailBoxNameBinding
import app.adapter.BaseListAdapter

class MailBoxNameAdapter(context: Context) : BaseListAdapter<String, MailBoxNameAdapter.MailBoxNameHolder>(context) {
    inner class MailBoxNameHolder(val binding: ItemMailBoxNameBinding) : RecyclerView.ViewHolder(binding.root)
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, mData: ArrayList<*>) {
        /**
         * The cast assumes the holder came from createViewHolder; any other holder type would
         * throw ClassCastException here.
         */
        holder as MailBoxNameHolder
        holder.binding.tvTitle.text = getItem(position)
    }
    override fun createViewHolder(parent: RecyclerView): MailBoxNameHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to itself.
        val binding = ItemMailBoxNameBinding.inflate(inflater, parent, false)
        return MailBoxNameHolder(binding)
    }
}
