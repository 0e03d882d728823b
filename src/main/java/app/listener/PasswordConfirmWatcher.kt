/*
 * Strips spaces from the reset-password confirm field, caps it at 16 characters, and re-checks the
 * form after each edit.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ellerix.fixppo.activity.ResetPswActivity

class PasswordConfirmWatcher(val activity: ResetPswActivity) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
       // spaces are stripped, and the input is cut to 16 characters
       if (s!=null&&s.contains(' ',true)){
           activity.binding.etPwdConfirm.setText(s.toString().replace(" ","",false))
           activity.binding.etPwdConfirm.setSelection(activity.binding.etPwdConfirm.length())
       }else{
           // Each setText fires this watcher again. An 18-character entry is cut to its first 16
           // with the cursor at the end, and the repeated call then finds 16 characters and only
           // hides the tip and checks the form.
           if ((s?.length?:0)>16){
               activity.binding.etPwdConfirm.setText(s!!.toString().substring(0,16))
               activity.binding.etPwdConfirm.setSelection(16)
           }
           activity.binding.tvPwdConfirmTip.visibility = View.GONE
           activity .checkFormValid()
       }
    }
}
