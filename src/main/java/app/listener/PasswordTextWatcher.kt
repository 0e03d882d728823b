/*
 * Sanitises the password field as the user types, then revalidates it and rechecks the confirm
 * field against it.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.LoginActivity
import app.viewmodel.LoginStatus

class PasswordTextWatcher(
    private val activity: LoginActivity
):TextWatcher {
    override fun beforeTextChanged(
        s : CharSequence? ,
        start : Int ,
        count : Int ,
        after : Int
    ) {
    }

    override fun onTextChanged(
        s : CharSequence? ,
        start : Int ,
        before : Int ,
        count : Int
    ) {
    }

    override fun afterTextChanged(s : Editable?) {
        with(activity.mBinding) {
            if (s?.contains(" ") == true) {
                // Replacing the text calls this watcher again, and the nested pass sees no spaces.
                // For example, "ab c" becomes "abc" with the cursor at the end, position 3.
                etPwd.setText(s.toString().replace(" " , ""))
                etPwd.setSelection(etPwd.length())
            }
            // Keeps only the first 16 characters. Like the space strip, this re-enters the watcher
            // once.
            if (etPwd.length() > 16) {
                etPwd.setText(etPwd.text.toString().substring(0 , 16))
                etPwd.setSelection(etPwd.length())
            }
            tvPwdTip.visibility = View.GONE
            activity.validateInput()

            // An empty confirm field matches neither branch, so nothing is reported until it is
            // filled. A mismatch posts status 304 to the view model.
            when {
                etPwdConfirm.text.toString().isNotEmpty() && etPwdConfirm.text.toString() == etPwd.text.toString() -> {
                    tvPwdConfirmTip.visibility = View.GONE
                    activity.validateInput()
                }
                etPwdConfirm.text.toString().isNotEmpty() && etPwdConfirm.text.toString() != etPwd.text.toString() -> {
                    activity.viewModel.statusLiveData.value = LoginStatus(304 , R.string.InfoView_Alert_al_04)
                    activity.validateInput()
                }
            }
        }

    }

}
