package app.adapter

import android.view.View

class SelectClickListener(val adapter: ToolkitProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val e = adapter.selectedPosition
        adapter.selectedPosition = position
        if (e != position) {
            adapter.notifyItemChanged(e)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }

}
