/*
 * Handles the result of a benefits cancellation on a BenefitsActivity. The loading indicator is
 * hidden first in every case, and then it either shows a success dialog and notifies the activity,
 * or reports the error message.
 */
package app.listener

import android.view.View
import app.viewmodel.CancelState
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BenefitsActivity

class BenefitsCancelCallback(private val activity: BenefitsActivity) : (CancelState) -> Unit {
    override fun invoke(state: CancelState) {
        activity.hideLoading()
        // type 0 means the cancellation went through; anything else carries an error text
        if (state.type == 0) {
            // On success the code dialog is closed before the result dialog is shown, and
            // onCancelSuccess runs last.
            activity.getSendCodeDialog().dismiss()
            activity.resultDialog.value.binding.tvTitle.visibility =
                View.VISIBLE
            val resultDialog = activity.resultDialog.value
            val message = activity.getString(R.string.cancel_successful)
            resultDialog.binding.tvValue.text = message
            activity.resultDialog.value.show()
            activity.onCancelSuccess()
        } else {
            (activity.getSendCodeDialog()).error(state.message)
            activity.showToast(state.message)
        }

    }
}
