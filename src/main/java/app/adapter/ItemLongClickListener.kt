/*
 * Consumes every long press by returning true and takes no other action.
 */
package app.adapter

import android.view.View

class ItemLongClickListener(
    private val adapter: BaseListAdapter<*, *>,
    position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return true
    }
}
