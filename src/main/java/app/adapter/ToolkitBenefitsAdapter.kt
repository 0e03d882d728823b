/*
 * Shows ResetDeviceListModel entries through BaseListAdapter, drawing each row's ivg view from the
 * item's title and image, the shared size and a per-row tint. The first row gets button_bg and
 * every later row gets button_bg_second. Each setData call reports the item at index 1, or null if
 * there is none, to itemClick as the starting selection.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ItemVipBenefitDescBinding

class ToolkitBenefitsAdapter(
    private val context: Context,
    private val itemClick: (Int, ResetDeviceListModel?) -> Unit
) : BaseListAdapter<ResetDeviceListModel, RecyclerView.ViewHolder>(context) {

    var itemHeight : Int = 0
    var itemWidth: Int = 0
    private val selectedIndex = 1 // 默认选第二个
    /**
     * Overwritten on every bind before it is used, so it only ever holds the colour of the row
     * bound last, and its initial value is never drawn.
     */
    private var tintColor: Int = 0xff262626.toInt()


    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemVipBenefitDescBinding = ItemVipBenefitDescBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        val vh: BindingViewHolder = BindingViewHolder(binding)
        val rootView: View = vh.itemView
        // The root is created with no click listener attached.
        rootView.setOnClickListener(null)
        return vh
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        mData: ArrayList<*>
    ) {
        holder as BindingViewHolder
        val item: ResetDeviceListModel = this.getItem(position)
        // Position 0 takes button_bg and every other position takes button_bg_second, so one row
        // bound at position 0 and one at position 3 get different tints.
        tintColor = if (position == 0){
            this.context.resources.getColor(R.color.button_bg)
        } else{
            this.context.resources.getColor(R.color.button_bg_second)
        }
        holder.binding.ivg.setConfig(
            item.title, item.imgRes,
            itemHeight,
            itemWidth,
            tintColor,
            false,
            (this.context.resources.displayMetrics.density * 4f + 0.5f).toInt()
        )
    }

    override fun setData(listData: List<ResetDeviceListModel>) {
        super.setData(listData)
        val selectIndex = selectedIndex
        // Reports index 1 on every setData call; with fewer than two items the model passed is
        // null.
        itemClick(
            selectIndex, if (selectIndex >= 0 && selectIndex < getItemCount())
                this.getItem(selectIndex) else null
        )
    }

    inner class BindingViewHolder(binding: ItemVipBenefitDescBinding) :
        RecyclerView.ViewHolder(binding.root){
        val binding: ItemVipBenefitDescBinding = binding
    }


}
