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
        p0 : CharSequence? ,
        p1 : Int ,
        p2 : Int ,
        p3 : Int
    ) {
    }

    override fun onTextChanged(
        p0 : CharSequence? ,
        p1 : Int ,
        p2 : Int ,
        p3 : Int
    ) {
    }

    override fun afterTextChanged(p0 : Editable?) {
        with(activity.mBinding) {
            if (p0?.contains(" ") == true) {
                etPwd.setText(p0.toString().replace(" " , ""))
                etPwd.setSelection(etPwd.length())
            }
            if (etPwd.length() > 16) {
                etPwd.setText(etPwd.text.toString().substring(0 , 16))
                etPwd.setSelection(etPwd.length())
            }
            tvPwdTip.visibility = View.GONE
            activity.validateInput()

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
