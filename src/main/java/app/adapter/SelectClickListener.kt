/*
 * Moves the adapter's selection to the clicked row and asks the adapter to rebind the old and new
 * rows.
 */
package app.adapter

import android.view.View

class SelectClickListener(val adapter: ToolkitProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val previousPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        // Clicking the row that is already selected triggers no rebind.
        if (previousPosition != position) {
            adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }

}
