package app.listener

import android.view.View
import dialog.ResultDialog
import app.viewmodel.CancelState
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BenefitsActivity

class BenefitsCancelCallback(private val activity: BenefitsActivity) : (CancelState) -> Unit {
    override fun invoke(r: CancelState) {
        activity.hideLoading()
        // type 0 means the cancellation went through; anything else carries an error text
        if (r.type == 0) {
            activity.getSendCodeDialog().dismiss()
            (activity.resultDialog.value as ResultDialog).binding.tvTitle.visibility =
                View.VISIBLE
            val resultDialog = activity.resultDialog.value as ResultDialog
            val message = activity.getString(R.string.cancel_successful)
            resultDialog.binding.tvValue.text = message
            (activity.resultDialog.value as ResultDialog).show()
            activity.onCancelSuccess()
        } else {
            (activity.getSendCodeDialog()).error(r.stringRes)
            activity.showToast(r.stringRes)
        }

    }
}
