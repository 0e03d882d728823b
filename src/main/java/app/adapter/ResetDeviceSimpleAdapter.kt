/*
 * Shows ResetDeviceListModel entries through BaseListAdapter. Each row's ivg view is configured
 * with the item's title and image, the shared size and tint, and a 4 dp value in pixels. Every
 * setData call also reports the item at index 1 to itemClick, which gives the owner an initial
 * selection without a tap.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ItemVipBenefitDescBinding

class ResetDeviceSimpleAdapter(
    private val context: Context,
    private val itemClick: (Int, ResetDeviceListModel?) -> Unit
) : BaseListAdapter<ResetDeviceListModel, RecyclerView.ViewHolder>(context) {

    /**
     * itemHeight and itemWidth are passed to each row at bind time, so set them before the rows
     * bind; later changes reach only rows bound afterwards.
     */
    var itemHeight : Int = 0
    var itemWidth: Int = 0
    /**
     * Fixed at 1, so with fewer than two items itemClick receives null.
     */
    private val selectedIndex = 1 // 默认选第二个
    var tintColor: Int = 0xff262626.toInt()


    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemVipBenefitDescBinding = ItemVipBenefitDescBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        mData: ArrayList<*>
    ) {
        holder as BindingViewHolder
        val item: ResetDeviceListModel = this.getItem(position)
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
        // Guards the index: with one item, 1 < 1 fails and itemClick gets index 1 with a null
        // item.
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
