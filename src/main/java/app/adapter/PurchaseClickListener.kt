/*
 * Routes a purchase tap for one PermissionBean once ClickGuard has filtered out fast repeats. A
 * button_type of "5" opens NewMyBuyProductActivity, a bean where isGooglePay is true goes to
 * onPurchase, and any other bean goes to onChannelSelected with its buy_url.
 */
package app.adapter

import android.content.Intent
import android.view.View
import app.util.ClickGuard
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.bean.PermissionBean

class PurchaseClickListener(private val owner: BenefitsAdapter, private val info: PermissionBean) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (ClickGuard.isFastClick()) return
        if ("5" == info.button_type) {
            val context = owner.context
            context.startActivity(Intent(context, NewMyBuyProductActivity::class.java))
            return
        }

        // onPurchase's first argument is 1 when automatically_subscribe is "0" and 2 otherwise;
        // for example, "1" gives 2.
        if (info.isGooglePay()) {
            (owner.actionListener)?.onPurchase(
                if (info.automatically_subscribe == "0") 1 else 2,
                info.sku_id,
                info.id
            )
        } else {
            (owner.actionListener)?.onChannelSelected(info.buy_url, info.id)
        }
    }
}
