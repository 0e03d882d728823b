/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer kind, and onClick casts the target to the type that kind expects before
 * acting on it. Branches finish or dismiss the target, move focus or tabs, or flip a password
 * field's masking. For the backup and upgrade screens, UserSession decides between opening the
 * purchase screen and launching a coroutine. The kind given at construction must match the
 * target's type, or the cast fails with ClassCastException at click time.
 */
package app.click

import app.session.UserSession
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.activity.AboutActivity
import com.ellerix.fixppo.activity.DataBackupActivity
import com.ellerix.fixppo.activity.DataBackupCoroutine
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.activity.ResetPswActivity
import com.ellerix.fixppo.activity.UpgradeActivity
import com.ellerix.fixppo.activity.UpgradeCoroutine
import com.ellerix.fixppo.fragment.UnLockFragment
import dialog.PromptDialog
import dialog.GetDownloadDialog
import kotlinx.coroutines.launch
import tracking.EventTracker

/**
 * Click listener shared by several screens. [kind] picks the branch, and [target] is cast to
 * the object that branch acts on.
 */
class ButtonClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_PROMPT_DIALOG_RUNNABLE -> {
                val runnable = target as ActionTarget
                runnable.run()
            }
            KIND_TOGGLE_PASSWORD -> {
                val holder = target as PasswordEyeToggle
                // With no field bound there is nothing to toggle, so the click is ignored and
                // syncEye is not called.
                if (holder.valueView == null) {
                    return
                }
                // The selection is read before the swap because changing the transformation method
                // can move the cursor; it is -1 when the field has no selection, which the check
                // below skips.
                val selectionEnd = holder.valueView!!.getSelectionEnd()
                // A masked field carries PasswordTransformationMethod, so removing it shows plain
                // text and setting it masks the text again.
                if (holder.valueView!!.getTransformationMethod() is PasswordTransformationMethod) {
                    holder.valueView!!.setTransformationMethod(null)
                } else {
                    holder.valueView!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                if (selectionEnd >= 0) {
                    holder.valueView!!.setSelection(selectionEnd)
                }
                // Lets the holder update its eye icon to match the new masking state.
                holder.syncEye()
            }
            KIND_ABOUT_ACTIVITY -> {
                val caller = target as AboutActivity
                caller.finish()
            }
            KIND_DATA_BACKUP_ACTIVITY -> {
                val caller = target as DataBackupActivity
                // Logged-out users get a tracking event and are sent to the purchase screen; only
                // logged-in users start the backup work.
                if (!UserSession.isLoggedIn()) {
                    EventTracker.logEvent(caller, "Downgrade_Click_Buy")
                    val intent = Intent(caller, NewMyBuyProductActivity::class.java)
                    caller.startActivity(intent)
                } else {
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    caller.lifecycleScope.launch(
                        block = DataBackupCoroutine(caller),
                    )
                }
            }
            KIND_ACTIVITY_LOGIN -> {
                val caller = target as LoginActivity
                // Focus moves from the first-name field to the email field before
                // switchMode(false, true) changes the form.
                caller.binding.etNameFirst.clearFocus()
                caller.binding.etEmail.requestFocus()
                caller.switchMode(false, true)
            }
            KIND_ACTIVITY_BUY -> {
                val caller = target as NewMyBuyProductActivity
                // Pager and tab are both set to index 0 so they stay in step.
                caller.binding.viewpager.currentItem = 0
                caller.selectTab(0)
            }
            KIND_ACTIVITY_RESET_PSW -> {
                val caller = target as ResetPswActivity
                caller.finish()
            }
            KIND_ACTIVITY_UPGRADE -> {
                val caller = target as UpgradeActivity
                // Uses the same logged-in gate as the backup branch, with its own event name and
                // UpgradeCoroutine.
                if (!UserSession.isLoggedIn()) {
                    EventTracker.logEvent(caller, "Upgrade_Click_Buy")
                    val intent = Intent(caller, NewMyBuyProductActivity::class.java)
                    caller.startActivity(intent)
                } else {
                    caller.lifecycleScope.launch(
                        block = UpgradeCoroutine(caller),
                    )
                }
            }
            KIND_DIALOG_GET_DOWNLOAD -> {
                val dialog = target as GetDownloadDialog
                dialog.dismiss()
            }
            KIND_DIALOG_PROMPT -> {
                val dialog = target as PromptDialog
                dialog.dismiss()
            }
            else -> {
                // Any kind without its own branch, KIND_FRAGMENT_UN_LOCK included, lands here, and
                // the clicked view is passed on to the fragment.
                val caller = target as UnLockFragment
                caller.onSystemRepairClick(view)
            }
        }
    }

    /**
     * Values of kind run from 0 to 10, and each one selects the branch of the same name above.
     */
    companion object {
        const val KIND_PROMPT_DIALOG_RUNNABLE = 0
        const val KIND_TOGGLE_PASSWORD = 1
        const val KIND_ABOUT_ACTIVITY = 2
        const val KIND_DATA_BACKUP_ACTIVITY = 3
        const val KIND_ACTIVITY_LOGIN = 4
        const val KIND_ACTIVITY_BUY = 5
        const val KIND_ACTIVITY_RESET_PSW = 6
        const val KIND_ACTIVITY_UPGRADE = 7
        const val KIND_DIALOG_GET_DOWNLOAD = 8
        const val KIND_DIALOG_PROMPT = 9
        const val KIND_FRAGMENT_UN_LOCK = 10
    }
}
