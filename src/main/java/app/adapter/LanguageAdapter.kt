/*
 * Lists languages by name and puts a check mark on the entry at selectedIndex. Taps are not
 * handled here: each row gets a LanguageItemClickListener that reports its position to listener.
 * The adapter never changes selectedIndex itself, so to move the check mark the caller must set it
 * and rebind the rows.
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
import com.ellerix.fixppo.bean.LanguageBean

class LanguageAdapter(context: Context, languages: ArrayList<LanguageBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val languages: ArrayList<LanguageBean> = languages

    /**
     * Position of the checked row, defaulting to the first entry. A value outside 0 until the list
     * size leaves every row unchecked.
     */
    var selectedIndex = 0

    var listener: LanguageSelectListener? = null

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createLanguageHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindLanguage(holder, position)
    }

    interface LanguageSelectListener {
        fun onSelect(position: Int)
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkIcon = (itemView.findViewById(R.id.iv_check) as ImageView)
        val nameView = (itemView.findViewById(R.id.tv_name) as TextView)

    }

    // 创建 ViewHolder
    private fun createLanguageHolder(viewGroup: ViewGroup, itemType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_language, viewGroup, false)
        return LanguageViewHolder(view)
    }

    // 绑定条目
    private fun bindLanguage(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LanguageViewHolder
        val languageName = languages[position].name
        holder.nameView.text = languageName
        // The GONE branch matters for recycled holders, which may still show the check mark from
        // another row.
        if (selectedIndex == position) {
            holder.checkIcon.visibility = View.VISIBLE
        } else {
            holder.checkIcon.visibility = View.GONE
        }
        // The listener keeps the position as of this bind and reports that index when tapped.
        holder.itemView.setOnClickListener(LanguageItemClickListener(this, position))
    }

}
