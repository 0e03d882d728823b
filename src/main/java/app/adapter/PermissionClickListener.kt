/*
 * On click, hands the bean's id and permissions_name to the owning adapter's action listener as
 * onConfirm, if one is set.
 */
package app.adapter

import android.view.View
import com.ellerix.fixppo.bean.PermissionBean

class PermissionClickListener(
    private val owner: BenefitsAdapter,
    private val info: PermissionBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.actionListener)?.onConfirm(info.id, info.permissions_name)
    }
}
