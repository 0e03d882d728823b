/*
 * Toggles the tag at its fixed position on click; in select mode 1, selectedIndex then becomes
 * that position while selected, or -1 after deselection.
 */
package app.ui2

import android.view.View
import com.ellerix.fixppo.view.TagLayout

class TagClickListener(private val tagLayout: TagLayout, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        tagLayout.toggleSelection(position)
        when (tagLayout.selectMode) {
            1 -> {
                //单选
                if (v.isSelected) tagLayout.selectedIndex = position else tagLayout.selectedIndex = -1
            }
        }
    }
}
