/*
 * Click handler that moves the selected row, either in a BuyInfoAdapter (kind 0) or, for any other
 * kind, in a SkuAdapter. It refreshes the old and new rows and notifies that adapter's listener.
 */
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
                val buyInfoAdapter = target as BuyInfoAdapter
                val previousPosition = buyInfoAdapter.selectedPosition
                buyInfoAdapter.selectedPosition = position
                // Both the old and the new row rebind so the highlight moves. Tapping the row that
                // is already selected still rebinds it and still notifies the listener.
                buyInfoAdapter.notifyItemChanged(previousPosition)
                buyInfoAdapter.notifyItemChanged(buyInfoAdapter.selectedPosition)
                buyInfoAdapter.selectListener?.onItemSelected(position)
            }

            else -> {
                val skuAdapter = target as SkuAdapter
                val previousPosition = skuAdapter.selectedPosition
                skuAdapter.selectedPosition = position
                // getOrNull yields null for a position outside items.
                skuAdapter.onBeanSelected?.invoke(position, skuAdapter.items.getOrNull(position))
                // Unlike kind 0, reselecting the same row skips the rebinds, though the callback
                // above still runs.
                if (previousPosition != position) {
                    skuAdapter.notifyItemChanged(previousPosition)
                    skuAdapter.notifyItemChanged(skuAdapter.selectedPosition)
                }
            }
        }
    }
}
