/*
 * Logs the tapped position and passes it to the MoreToolsAdapter's listener, which must be
 * non-null when the tap happens.
 */
package app.adapter

import android.util.Log
import android.view.View

class PositionClickListener(private val position: Int, private val owner: MoreToolsAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        Log.e("onItemClick", "onItemClick$position")
        owner.listener!!.onItemClick(position)
    }
}
