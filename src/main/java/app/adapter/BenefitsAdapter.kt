/*
 * Renders each PermissionBean as a card with a name, an expiry line, a renewal status, action
 * buttons and a nested stack of PermissionItemView rows built from the bean's self_data and
 * alone_data lists. bindPermission picks the labels, colours and visibility from license_id,
 * button_type, isActive and automatically_subscribe. It also attaches click listeners that carry
 * either the row position or the bean. The nested rows report add-more taps through onAddMore,
 * which loads the child's buy_list into one shared PermissionPickerDialog and shows it. The
 * dialog's choice comes back through notifySubscribe and is passed on to callback.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dialog.PermissionPickerDialog
import app.ui2.PermissionItemView
import app.util.DisplayUtils
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BenefitsActivity
import com.ellerix.fixppo.bean.PermissionBean

class BenefitsAdapter(
    val context: BenefitsActivity,
    private val permissions: ArrayList<PermissionBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PermissionItemView.AddMoreCallback, PermissionPickerDialog.PickerCallback {

    /**
     * Every row shares one picker dialog. lazy delays building it until the first add-more tap, so
     * onAddMore must reset its state each time before showing it.
     */
    private val picker = lazy { PermissionPickerDialog(context) }

    /**
     * The adapter only stores the implementation of these actions in actionListener; the click
     * listener classes receive the adapter itself.
     */
    interface PermissionActions {
        fun onChannelSelected(buyUrl: String?, permissionId: String?)
        fun onConfirm(permissionId: String?, permissionName: String?)
        fun onClose()
        fun onMessage(payChannel: String?)
        fun onPurchase(payType: Int, skuId: String?, permissionId: String?)
    }

    /**
     * Receives the subscription choice that notifySubscribe relays from the picker dialog; while
     * this is null, the choice is dropped.
     */
    var callback: SubscribeListener? = null

    interface SubscribeListener {
        fun onSubscribe(skuName: String?, permissionsId: String?, permissionsDetailId: String?, payChannel: String?, skuId: String?)
    }

    var actionListener: PermissionActions? = null

    override fun getItemCount(): Int {
        return permissions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPermissionHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPermission(holder, position)
    }

    inner class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name) as TextView
        val rootLayout: LinearLayout = itemView.findViewById(R.id.layRoot) as LinearLayout
        val addMoreView: TextView = itemView.findViewById(R.id.tv_addMore) as TextView
        val cancelView: TextView = itemView.findViewById(R.id.tv_cancel) as TextView
        val expiresView: TextView = itemView.findViewById(R.id.tv_expires) as TextView
        val statusView: TextView = itemView.findViewById(R.id.tv_status) as TextView
        val complaintIcon: ImageView = itemView.findViewById(R.id.ivPlaint) as ImageView
        val benefitIcon: ImageView = itemView.findViewById(R.id.item_benefits) as ImageView
        val statusLayout = itemView.findViewById(R.id.layStatus) as LinearLayout

        init {
            // Looked up like the other views but not kept
            itemView.findViewById<View>(R.id.tv_title) as TextView
            itemView.findViewById<View>(R.id.laySku) as ConstraintLayout
        }
    }

    private fun createPermissionHolder(viewGroup: ViewGroup, itemType: Int): PermissionViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.permission_item_layout, viewGroup, false)
        return PermissionViewHolder(view)
    }

    private fun bindPermission(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PermissionViewHolder
        val item = permissions[position]
        Log.i("icart", "info.license_id = ${item.license_id}")

        // license_id "1", "2" and "3" map to localized names. Any other id, including null, falls
        // back to the server-sent permissions_name.
        holder.nameView.text = when (item.license_id) {
            "1" -> context.getString(R.string.string_data_recovery)
            "2" -> context.getString(R.string.string_total_backup)
            "3" -> context.getString(R.string.string_data_transfer)
            else -> item.permissions_name
        }

        val expiresText = item.failure_time_text
        holder.expiresView.text = expiresText
        // All listeners are rebuilt on every bind, so a recycled holder never keeps the previous
        // row's position or bean.
        holder.itemView.setOnClickListener(ActionClickListener(this, position))

        holder.complaintIcon.setOnClickListener(PayChannelClickListener(this, item))
        holder.cancelView.setOnClickListener(PermissionClickListener(this, item))
        holder.addMoreView.setOnClickListener(PurchaseClickListener(this, item))

        // Styling is keyed first on button_type "5" and then on isActive. Type 5 always hides the
        // renewal status. Inactive rows of other types hide it too. The renewal branch runs only
        // for active rows of other types.
        if ("5" == item.button_type) {
            holder.statusLayout.visibility = View.GONE

            if (item.isActive) {
                holder.expiresView.setTextColor(ContextCompat.getColor(context, R.color.ffffffff))
                holder.benefitIcon.setImageResource(R.mipmap.privilege_done_ic)
            } else {
                holder.expiresView.setTextColor(ContextCompat.getColor(context, R.color.okGps))
            }

        } else if (!item.isActive) {
            holder.statusLayout.visibility = View.GONE

            holder.expiresView.setTextColor(ContextCompat.getColor(context, R.color.okGps))
            holder.benefitIcon.setImageResource(R.mipmap.privilege_done_ic)

        } else {

            holder.benefitIcon.setImageResource(R.mipmap.privilege_done_ic)
            holder.expiresView.setTextColor(ContextCompat.getColor(context, R.color.ffffffff))

            // automatically_subscribe "1" shows the will-renew text and "2" the will-not-renew
            // text; any other value, including null, hides the status row.
            val choice = item.automatically_subscribe
            if (choice == "1") {
                holder.statusView.text = context.getString(R.string.tips_will_renew)
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.FFE302))

            } else if (choice == "2") {
                holder.statusView.text = context.getString(R.string.tips_will_not_renew)
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.fcc540))

            } else {
                holder.statusLayout.visibility = View.GONE
            }
        }


        // Button rules: type "0" hides all three controls. Type "1" shows the complaint icon only
        // when isGoogleOrApplePay is true. Every other type, "5" included, shows only add-more.
        // The cancel view is hidden in every branch.
        when (item.button_type) {
            "0" -> {
                holder.addMoreView.visibility = View.GONE
                holder.cancelView.visibility = View.GONE
                holder.complaintIcon.visibility = View.GONE
            }
            "1" -> {
                holder.addMoreView.visibility = View.GONE

                if (item.isGoogleOrApplePay) {
                    holder.complaintIcon.visibility = View.VISIBLE
                    holder.cancelView.visibility = View.GONE
                } else {
                    holder.complaintIcon.visibility = View.GONE
                    holder.cancelView.visibility = View.GONE
                }

            }
            else -> {
                holder.addMoreView.visibility = View.VISIBLE
                holder.cancelView.visibility = View.GONE
                holder.complaintIcon.visibility = View.GONE
            }
        }

        // Both buttons get the same button_text; the visibility rules above decide which one, if
        // either, is seen.
        holder.addMoreView.text = item.button_text
        holder.cancelView.text = item.button_text


        // Clearing first is required because holders are recycled: without it, the nested rows of
        // an earlier bound item would pile up under this one.
        holder.rootLayout.removeAllViews()
        val info = permissions[position]
        // Each self_data entry and then each alone_data entry becomes a full-width row with a 10
        // dp top margin, bound with the bean's pay_channel. Its add-more callback points back to
        // this adapter, which routes taps to onAddMore.
        info.self_data.forEach {
            val itemView = PermissionItemView(context)
            holder.rootLayout.addView(itemView)
            itemView.bind(it, info.pay_channel)
            itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Converts 10 dp to pixels for the screen density, so on a density of 3 this is
                // about 30 px.
                topMargin = DisplayUtils.dpToPx(context, 10f)
            }
            itemView.addMoreCallBack = this

        }
        info.alone_data.forEach {
            val itemView = PermissionItemView(context)
            holder.rootLayout.addView(itemView)
            itemView.bind(it, info.pay_channel)
            itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dpToPx(context, 10f)
            }
            itemView.addMoreCallBack = this
        }
    }

    /**
     * Reconfigures the shared dialog for the tapped child. It replaces the dialog's buy list with
     * the child's buy_list and moves both the dialog's and its list adapter's selection back to
     * the first entry. Because the same dialog instance is reused, skipping this would keep the
     * previous child's items and selection.
     */
    override fun onAddMore(childPermission: PermissionBean.ChildPermission, payChannel: String) {
        picker.value.callback = this
        picker.value.payChannel = payChannel
        picker.value.permission = childPermission

        picker.value.buyList.clear()
        picker.value.buyList.addAll(childPermission.buy_list)
        picker.value.buyInfoAdapter.value.selectedPosition = 0
        picker.value.selectedPosition = 0
        picker.value.buyInfoAdapter.value.notifyDataSetChanged()
        picker.value.show()
    }

    /**
     * The picker dialog calls this after a choice, and it is forwarded unchanged; nothing happens
     * when callback is null.
     */
    override fun notifySubscribe(skuName: String, permissionsId: String, permissionsDetailId: String, payChannel: String, skuId: String) {
        callback?.onSubscribe(skuName, permissionsId, permissionsDetailId, payChannel, skuId)
    }

}
