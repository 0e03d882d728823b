/*
 * Uses the same dispatch scheme as ButtonClickDispatcher for another set of screens: the kind
 * passed to the constructor selects a branch in onClick, and the target is cast to the type that
 * branch needs, so the two must agree. Branches clear a search field, open or gate the purchase
 * screen, finish activities or dismiss a dialog. Others start a send-code countdown and its
 * coroutine, forward the click to fragment methods, or hand a permission item's data to its
 * add-more callback.
 */
package app.click

import app.session.UserSession
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.activity.BenefitsActivity
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.activity.ResetDeviceActivity
import com.ellerix.fixppo.activity.UpdateActivity
import com.ellerix.fixppo.fragment.FullTooklkitFragment
import com.ellerix.fixppo.fragment.HomePageFragment
import com.ellerix.fixppo.fragment.MineFragment
import dialog.ConfirmDialog
import dialog.SendCodeDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import tracking.EventTracker
import app.ui2.PermissionItemView

/**
 * Click listener shared by several screens. [kind] picks the branch, and [target] is cast to
 * the object that branch acts on.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_CLEAR_INPUT -> {
                val helper = target as SearchInputHelper
                // run executes only when editText is non-null; the text is emptied first, then the
                // helper's own clear is called.
                helper.editText?.run {
                    text?.clear()
                    helper.clear()
                }
            }
            KIND_ACTIVITY_BENEFITS -> {
                val caller = target as BenefitsActivity
                // Open dialogs are dismissed before the purchase screen starts, and the showPage
                // extra is set to 0.
                caller.dismissDialogs()
                val intent = Intent(caller, NewMyBuyProductActivity::class.java)
                intent.putExtra("showPage", 0)
                caller.startActivity(intent)
            }
            KIND_ACTIVITY_LOGIN -> {
                val caller = target as LoginActivity
                caller.finish()
            }
            KIND_ACTIVITY_RESET_DEVICE -> {
                val caller = target as ResetDeviceActivity
                // Logged-out users go to the purchase screen; logged-in users start
                // DownloadEmailCoroutine in the activity's lifecycle scope, which is cancelled
                // with the activity.
                if (!UserSession.isLoggedIn()) {
                    EventTracker.logEvent(caller, "Reset_Device_Click_Buy")
                    val intent = Intent(caller, NewMyBuyProductActivity::class.java)
                    caller.startActivity(intent)
                } else {
                    caller.lifecycleScope.launch(
                        block = ResetDeviceActivity.DownloadEmailCoroutine(caller),
                    )
                }
            }
            KIND_ACTIVITY_UPDATE -> {
                val caller = target as UpdateActivity
                caller.finish()
            }
            KIND_DIALOG_CONFIRM -> {
                val dialog = target as ConfirmDialog
                dialog.dismiss()
            }
            KIND_DISSUBSCIBE_DIALOG_SEND_CODE -> {
                val dialog = target as SendCodeDialog
                // The tip is hidden and the button's countdown is started before the request
                // coroutine is launched.
                dialog.binding.tvTip.visibility = View.GONE
                dialog.binding.btSend.countDownTimer!!.start()
                // MainScope runs the coroutine on the main dispatcher in a fresh scope that is not
                // bound to the dialog's lifecycle.
                MainScope().launch(
                    block = SendCodeDialog.SendCodeCoroutine(dialog),
                )
            }
            KIND_FRAGMENT_FULL_TOOLKIT -> {
                val caller = target as FullTooklkitFragment
                caller.onCancelClick(view)
            }
            KIND_FRAGMENT_HOME_PAGE -> {
                val caller = target as HomePageFragment
                // Reuses the click handling the device-name view already has instead of repeating
                // it here.
                caller.getVb().tvDeviceName.performClick()
            }
            KIND_FRAGMENT_MINE -> {
                val caller = target as MineFragment
                caller.openUpdate(view)
            }
            else -> {
                // Reached by KIND_VIEW_PERMISSION_ITEM and by any other kind without its own
                // branch.
                val caller = target as PermissionItemView
                // The callback fires only when the item has data, the first buy_list entry is
                // non-null and a callback is set.
                if (caller.bean != null && caller.bean!!.buy_list[0] != null &&
                    caller.addMoreCallBack != null
                ) {
                    caller.addMoreCallBack!!.onAddMore(caller.bean!!, caller.payChannel!!)
                }
            }
        }
    }

    /**
     * Values of kind run from 0 to 10; the numbers overlap those of ButtonClickDispatcher, so a
     * kind only has meaning with the class it is passed to.
     */
    companion object {
        const val KIND_CLEAR_INPUT = 0
        const val KIND_ACTIVITY_BENEFITS = 1
        const val KIND_ACTIVITY_LOGIN = 2
        const val KIND_ACTIVITY_RESET_DEVICE = 3
        const val KIND_ACTIVITY_UPDATE = 4
        const val KIND_DIALOG_CONFIRM = 5
        const val KIND_DISSUBSCIBE_DIALOG_SEND_CODE = 6
        const val KIND_FRAGMENT_FULL_TOOLKIT = 7
        const val KIND_FRAGMENT_HOME_PAGE = 8
        const val KIND_FRAGMENT_MINE = 9
        const val KIND_VIEW_PERMISSION_ITEM = 10
    }
}
