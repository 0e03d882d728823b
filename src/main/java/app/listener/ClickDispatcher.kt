/*
 * Routes a click to one screen's action, chosen by the integer fixed at construction. The listener
 * target is cast to the type that this id expects, so pairing an id with the wrong target throws
 * ClassCastException when the click happens. Branches 0, 1 and 4 only close their screen or
 * dialog, while the others hand off to purchase, login or fragment methods.
 */
package app.listener

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.activity.BenefitsActivity
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.activity.RecoveryModeActivity
import com.ellerix.fixppo.activity.SystemRepairActivity
import com.ellerix.fixppo.activity.SystemRepairCoroutine
import com.ellerix.fixppo.fragment.BasicBenefitsFragment
import com.ellerix.fixppo.fragment.MineFragment
import com.ellerix.fixppo.fragment.UnLockFragment
import dialog.ConfirmDialog
import dialog.SendCodeDialog
import kotlinx.coroutines.launch
import app.session.UserSession
import tracking.EventTracker

class ClickDispatcher(private val listenerTarget: View.OnCreateContextMenuListener, private val eventId: Int) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        // Ids 0 to 6 each name a specific target type; any other value, negative ones included,
        // falls to the UnLockFragment branch.
        when (eventId) {
            0 -> {
                val benefitsActivity = listenerTarget as BenefitsActivity
                benefitsActivity.finish()
                return
            }
            1 -> {
                val recoveryModeActivity = listenerTarget as RecoveryModeActivity
                recoveryModeActivity.finish()
                return
            }
            2 -> {
                val systemRepairActivity = listenerTarget as SystemRepairActivity
                // VIP users get the repair coroutine on the activity's lifecycle scope, so it is
                // cancelled with the activity; everyone else is logged and sent to the purchase
                // screen.
                if (UserSession.isVip()) {
                    systemRepairActivity.lifecycleScope.launch(
                        block = SystemRepairCoroutine(systemRepairActivity)
                    )
                    return
                }
                EventTracker.logEvent(systemRepairActivity, "System_Repair_Click_Buy")
                systemRepairActivity.startActivity(Intent(systemRepairActivity, NewMyBuyProductActivity::class.java))
                return
            }
            3 -> {
                val dialog = listenerTarget as ConfirmDialog
                // A logged-in user opens the purchase screen with showPage 1 before the dialog is
                // dismissed.
                if (UserSession.isLoggedIn()) {
                    val buyIntent = Intent(dialog.context, NewMyBuyProductActivity::class.java)
                    buyIntent.putExtra("showPage", 1)
                    dialog.context.startActivity(buyIntent)
                    dialog.dismiss()
                    return
                }
                // The confirm dialog closes first, then the lazily created login dialog is built
                // on first access and shown.
                dialog.dismiss()
                dialog.loginDialogLazy.value.show()
                return
            }
            4 -> {
                val sendCodeDialog = listenerTarget as SendCodeDialog
                sendCodeDialog.dismiss()
                return
            }
            5 -> {
                (listenerTarget as BasicBenefitsFragment).getVb().tvBuy.performClick()
                return
            }
            6 -> {
                (listenerTarget as MineFragment).openLanguage(clickedView)
                return
            }
            else -> {
                (listenerTarget as UnLockFragment).onMoreToolsClick(clickedView)
                return
            }
        }
    }
}
