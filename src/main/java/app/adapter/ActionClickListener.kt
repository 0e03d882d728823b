/*
 * Forwards any click to the BenefitsAdapter's action listener as onClose, if one is set.
 */
package app.adapter

import android.view.View

class ActionClickListener(private val owner: BenefitsAdapter, position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (owner.actionListener)?.onClose()
    }
}
