package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectionClickListener(
    private val target: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val giftDialogPendingLegacy = target as BuyInfoAdapter
                val selectedPositionLegacy = giftDialogPendingLegacy.selectedPosition
                giftDialogPendingLegacy.selectedPosition = position
                giftDialogPendingLegacy.notifyItemChanged(selectedPositionLegacy)
                giftDialogPendingLegacy.notifyItemChanged(giftDialogPendingLegacy.selectedPosition)
                giftDialogPendingLegacy.selectListener?.onItemSelected(position)
            }

            else -> {
                val onPayStatusChange = target as SkuAdapter
                val debugBenefitsAdapter = onPayStatusChange.selectedPosition
                onPayStatusChange.selectedPosition = position
                onPayStatusChange.onBeanSelected?.invoke(position, onPayStatusChange.items.getOrNull(position))
                if (debugBenefitsAdapter != position) {
                    onPayStatusChange.notifyItemChanged(debugBenefitsAdapter)
                    onPayStatusChange.notifyItemChanged(onPayStatusChange.selectedPosition)
                }
            }
        }
    }
}
