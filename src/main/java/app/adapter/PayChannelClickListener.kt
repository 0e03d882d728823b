/*
 * On click, passes the bean's pay_channel to the owning adapter's action listener through
 * onMessage.
 */
package app.adapter

import android.view.View
import com.ellerix.fixppo.bean.PermissionBean

class PayChannelClickListener(
    private val owner: BenefitsAdapter,
    private val info: PermissionBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.actionListener)?.onMessage(info.pay_channel)
    }
}
