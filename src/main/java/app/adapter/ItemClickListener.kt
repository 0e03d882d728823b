/*
 * Click handler that chooses its behavior by kind. For kind 0 it casts the adapter to
 * BaseListAdapter and passes the view, the item at the captured position and that position to
 * clickCallback. Every other kind does nothing.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listAdapter = adapter as BaseListAdapter<Any?, *>
                listAdapter.clickCallback?.invoke(
                    view,
                    listAdapter.items[this.position],
                    this.position
                )
            }

            else -> {}
        }
    }
}
