package callback

import android.view.View

// Consumes a long press (no tooltip on the tab items)
class LongClickBlocker : View.OnLongClickListener {
    /**
     * Returning true consumes the press, so no tooltip or long-click handling follows.
     */
    override fun onLongClick(v: View) = true
}
