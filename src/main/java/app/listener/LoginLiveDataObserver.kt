/*
 * Observes LiveData in two modes chosen by kind. Kind 0 renders LoginStatus values on
 * LoginActivity, and every other kind forwards the value to a function held in target.
 */
package app.listener

import androidx.lifecycle.Observer
import app.viewmodel.LoginStatus
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BasicActivity
import com.ellerix.fixppo.activity.LoginActivity

class LoginLiveDataObserver(val target:Any, val kind:Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind){

         0->{
             val activity = target as LoginActivity
             val loginStatus = value as LoginStatus
             val statusCode = loginStatus.code
             // code -1: the request failed (no network, or no answer)
             if (statusCode!=-1){
                 val message =loginStatus.messageRes
                 when(statusCode){
                     409->{
                         BasicActivity.showFieldTip(activity.binding.tvPwdTip,activity.binding.etPwd,message)
                     }
                     410->{
                         BasicActivity.showFieldTip(activity.binding.tvEmailTip,activity.binding.etEmail,message)
                     }
                     412->{
                         BasicActivity.showFieldTip(activity.binding.tvEmailTip,activity.binding.etEmail,message)
                     }
                     368->{
                         activity.hideLoading()
                     }
                     304->{
                         BasicActivity.showFieldTip(activity.binding.tvPwdConfirmTip,activity.binding.etPwdConfirm,message)
                     }
                     352->{
                         activity.showLoading()
                     }
                     512->{
                         activity.finish()
                     }
                 }
             }else{
                 activity.showToast(activity.getString(R.string.network_error))
             }
         }

            else->{
                // Only the Function1 type is checked at runtime, so a lambda with a narrower
                // parameter type passes this cast and then fails when invoked with a value of
                // another type.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                callback.invoke(value)
            }
        }
    }
}
