package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.LoginActivity

class FirstNameTextWatcher(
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
            tvFirstnameTip.visibility = View.GONE
            activity.validateInput()
        }

    }

}
