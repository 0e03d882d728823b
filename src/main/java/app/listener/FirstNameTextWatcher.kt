/*
 * Clears the first-name error tip and re-runs the activity's input validation after every edit.
 * The before-change and during-change callbacks do nothing.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.LoginActivity

class FirstNameTextWatcher(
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

    /**
     * Runs once per edit, including edits made programmatically with setText.
     */
    override fun afterTextChanged(s : Editable?) {
        with(activity.mBinding) {
            tvFirstnameTip.visibility = View.GONE
            activity.validateInput()
        }

    }

}
