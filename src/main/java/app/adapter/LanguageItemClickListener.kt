/*
 * Forwards a language row tap's bound position to the adapter's listener, if one is set.
 */
package app.adapter

import android.view.View

class LanguageItemClickListener(
    private val adapter: LanguageAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onSelect(position)
    }

}
