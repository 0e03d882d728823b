/*
 * Lists a quota's purchase options in a RecyclerView and records the tapped row through
 * onItemSelected. On Buy it passes that option's sku and permission ids, plus payChannel, to the
 * callback and then closes. buyList has to hold the options before Buy is pressed, because the
 * selected index is read from it.
 */
package dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BuyInfoAdapter
import app.listener.DispatchClickListener
import com.ellerix.fixppo.bean.PermissionBean
import com.ellerix.fixppo.databinding.DialogAddMoreBinding

// "Add more" for a quota: pick one of its offers, Buy hands it to the callback
class PermissionPickerDialog(context: Context) : BaseDialog<DialogAddMoreBinding>(context), BuyInfoAdapter.OnItemSelectedListener {

    var callback: PickerCallback? = null
    var payChannel = ""
    var permission: PermissionBean.ChildPermission? = null
    val buyList = ArrayList<PermissionBean.BuyInfo>()
    /**
     * Created on first access, which happens in onCreate, and given buyList itself.
     */
    val buyInfoAdapter = lazy { BuyInfoAdapter(context, buyList) }
    var selectedPosition = 0

    override fun createBinding() = DialogAddMoreBinding.inflate(layoutInflater)

    override fun onCreate() {
        buyInfoAdapter.value.selectListener = this
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = buyInfoAdapter.value
        binding.ivClose.setOnClickListener(DispatchClickListener(this, 3))
        binding.tvBuy.setOnClickListener {
            // selectedPosition starts at 0, so pressing Buy with no tap sends the first option.
            val buy = buyList[selectedPosition]
            callback?.notifySubscribe(buy.sku_name, buy.permissions_id, buy.permissions_detail_id, payChannel, buy.sku_id)
            dismiss()
        }
    }

    /**
     * Registered as the adapter's selectListener in onCreate; it only stores the index that Buy
     * reads.
     */
    override fun onItemSelected(position: Int) {
        selectedPosition = position
    }

    interface PickerCallback {
        fun notifySubscribe(skuName: String, permissionsId: String, permissionsDetailId: String, payChannel: String, skuId: String)
    }
}
