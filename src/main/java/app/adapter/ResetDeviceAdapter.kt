/*
 * Binds each ResetDeviceListModel's title and image into the row's ivg view, using adapter-wide
 * size, color and bold settings. After every setData it reports the default selection through
 * itemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ItemResetDeviceBinding

class ResetDeviceAdapter(
    context: Context,
    val itemClick: (Int, ResetDeviceListModel?) -> Unit
) : BaseListAdapter<ResetDeviceListModel, ResetDeviceAdapter.ResetDeviceViewHolder>(context) {

    //图片高度
    var itemHeight: Int = 0

    //图片宽度
    var itemWidth: Int = 0

    //默认选择索引
    val defaultIndex = 1

    //文字是否加粗
    var isBold: Boolean = false

    //文字颜色
    var textColor = 0xFF262626.toInt()

    /**
     * itemHeight, itemWidth, textColor and isBold are read at bind time, so a change to them shows
     * only on rows bound after the change.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, mData: ArrayList<*>) {
        val resetDeviceViewHolder = holder as ResetDeviceViewHolder
        val item = getItem(position)
        resetDeviceViewHolder.binding.ivg.setConfig(
            item.title,
            item.imgRes,
            itemHeight, itemWidth,
            textColor, isBold, 0
        )
    }

    override fun createViewHolder(parent: RecyclerView): ResetDeviceViewHolder {
        val itemRootViewBinding = ItemResetDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ResetDeviceViewHolder(itemRootViewBinding)
    }


    inner class ResetDeviceViewHolder(val binding: ItemResetDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Fires itemClick once per data load with index 1 and the item at that index. If the list has
     * fewer than two items, the item is null; for example, a one-item list gives (1, null), and an
     * empty list gives the same.
     */
    override fun setData(listData: List<ResetDeviceListModel>) {
        super.setData(listData)
        itemClick.invoke(
            defaultIndex,
            if (defaultIndex in 0 until itemCount) getItem(defaultIndex) else null
        )
    }
}
